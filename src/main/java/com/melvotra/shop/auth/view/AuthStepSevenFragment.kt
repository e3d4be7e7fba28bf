/*
 * Shows an authentication screen for a social provider, built on AuthStepSevenViewModel. onCreate
 * reads a VerifyCustomerResponse and a SocialProvider from the navigation arguments. onCreateView
 * binds both, along with the view model, into the social-auth layout. onViewCreated logs the
 * screen view, runs the shared social-login setup, and sends message and login-state events to
 * their handlers.
 */
package com.melvotra.shop.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.auth.flow.AuthStepSevenEventHandler
import app.auth.flow.AuthStepSevenFragmentArgs
import app.auth.flow.AuthStepSevenToastHandler
import app.auth.flow.HiltAuthStepSevenFragment
import app.warning2.EventObserver
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepSevenViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SocialAuthBinding
import app.shared.helpers.AppHelper

@AndroidEntryPoint
class AuthStepSevenFragment : HiltAuthStepSevenFragment() {
    var customer: VerifyCustomerResponse? = null
    var provider: SocialProvider? = null
    val viewModel: AuthStepSevenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle, both customer and provider stay null, and the layout is
        // then bound with nulls.
        arguments?.let {
            val args = AuthStepSevenFragmentArgs.fromBundle(it)
            customer = args.verifyCustomerResponse
            provider = args.socialProvider
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SocialAuthBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // This depends on onCreate having run first, which the fragment lifecycle guarantees.
        // Otherwise the layout would get null values in place of the navigation arguments.
        binding.provider = provider
        binding.response = customer
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event logger is reached through the view model rather than injected here. It fires
        // on every view creation, including a return from the back stack.
        viewModel.eventLogger.trackEvent("Viewed_Welcome_Back_Screen")
        AppHelper().setupSocialLogin(this, viewModel)
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver(AuthStepSevenToastHandler(this))
        )
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.loginState.observe(
            viewLifecycleOwner,
            EventObserver(AuthStepSevenEventHandler(this))
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
