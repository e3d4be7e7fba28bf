/*
 * Shows a login prompt with a message and a login button, and leaves once the user is logged in.
 * The message starts as a fixed default and is replaced by the KEY_LOGOUT_MESSAGE_ARGUMENT
 * argument in onViewCreated. onResume writes the message into the binding again and navigates up
 * if ShopHelper reports a login. While the view exists, back presses are taken over and lead to
 * the home destination instead.
 */
package com.melvotra.shop.ui.logout_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import base.BaseFragment
import com.melvotra.shop.R
import app.inapp.core.ShopHelper
import app.databinding.LoginBinding
import app.complaint.ticketdetail.ClickDispatcher
import app.util2.AppUtils

class LogoutViewFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var message = "Please login"
    private lateinit var binding: LoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = LoginBinding.inflate(inflater, container, false)
        b.lifecycleOwner = viewLifecycleOwner
        binding = b
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The message is rewritten on each resume, so the view shows the argument text, or the
        // default if no argument was given.
        binding.loginMessage.text = message
        if (ShopHelper.isLoggedIn()) {
            // This check runs on every resume, so the screen closes as soon as it comes back to
            // the front with a logged-in user.
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("KEY_LOGOUT_MESSAGE_ARGUMENT")?.let {
            message = it
            binding.loginMessage.text = it
        }
        binding.loginButton.setOnClickListener(
            ClickDispatcher(
                this,
                6
            )
        )
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // popUpTo home with inclusive true removes the existing home entry and everything
            // above it before home is opened again, so back from home does not return to this
            // screen.
            AppUtils.navigateTo(
                this@LogoutViewFragment,
                R.id.homeFragment,
                null,
                options = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.homeFragment, true).build()
            )
        }
    }

}
