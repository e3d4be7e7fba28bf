/*
 * Shows the first login/signup screen, where a phone number is entered with a country-code picker.
 * onCreateView inflates the data-bound layout and keeps it in binding. onViewCreated reads that
 * binding to wire up the rest: social login, message and login-state observers, a coroutine that
 * loads countries into the view model, a modal popup of countries anchored below the divider, and
 * click handlers for submit and the divider. The screen view is logged once each time the view is
 * created.
 */
package com.melvotra.shop.auth.view

import app.account3.CountryAdapter
import app.analytics.ShopView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.flow.AuthStepOneEventHandler
import app.auth.flow.AuthStepOneCountrySelectedHandler
import app.auth.flow.HiltAuthStepOneFragment
import app.auth.flow.ShowMessageFunction
import app.auth.flow.ViewClickHandler
import app.warning2.DigitsFormatWatcher
import app.warning2.EventObserver
import com.melvotra.shop.App
import com.melvotra.shop.auth.vm.AuthStepOneViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AuthStepOneBinding
import app.shared.helpers.AppHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.address.tasks.ClickListener
import app.home.dpToPx
import app.auth2.loadCountries

@AndroidEntryPoint
class AuthStepOneFragment : HiltAuthStepOneFragment() {
    lateinit var binding: AuthStepOneBinding
    val viewModel: AuthStepOneViewModel by viewModels()

    @Inject
    lateinit var eventLogger: ShopView

    var countryCodePopup: ListPopupWindow? = null
    @JvmField var digitsWatcher: DigitsFormatWatcher? = null
    lateinit var countryCodeAdapter: CountryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local shadows the binding property. It is copied into the property before
        // returning, and onViewCreated reads the property, so dropping that assignment would make
        // the lateinit access throw.
        val binding = AuthStepOneBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        requireActivity()
        binding.onSubmitClick()
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppHelper().setupSocialLogin(this, viewModel)
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver(ShowMessageFunction(this))
        )
        viewModel.loginState.observe(
            viewLifecycleOwner,
            EventObserver(AuthStepOneEventHandler(this))
        )
        // The coroutine runs in the view model's scope, not the view's. It is cancelled only when
        // the view model is cleared, and a new one is launched every time the view is recreated.
        viewModel.viewModelScope.launch {
            loadCountries(viewModel)
        }
        // Country code popup setup
        countryCodeAdapter =
            CountryAdapter(requireContext(), AuthStepOneCountrySelectedHandler(this))
        // The popup is built once per view creation. Because it anchors to a view from this
        // binding, a popup from an earlier view would point at a detached anchor.
        countryCodePopup = ListPopupWindow(requireContext())
        countryCodePopup?.apply {
            setAdapter(countryCodeAdapter)
            // The popup opens under bottomDivider, the same view that gets its own click handler
            // below.
            anchorView = binding.bottomDivider
            // Width is 250 converted with dpToPx using the application context, so it follows the
            // screen density instead of being a fixed pixel count.
            width = dpToPx(App.context, 250)
            // A modal popup takes touch focus, so touches outside it dismiss it rather than
            // reaching the views behind.
            isModal = true
            setBackgroundDrawable(requireContext().getDrawable(android.R.drawable.picture_frame))
        }
        binding.submitButton.setOnClickListener(ClickListener(this, 1))
        binding.bottomDivider.setOnClickListener(ViewClickHandler(this, 0))
        // This runs on every onViewCreated, so going back to this screen from the back stack logs
        // the event again.
        eventLogger.trackEvent("Viewed_Login_Signup_Screen")
    }

    companion object {
        const val defaultValue = 0
    }

}
