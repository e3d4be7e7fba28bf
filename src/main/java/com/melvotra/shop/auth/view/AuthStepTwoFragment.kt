/*
 * Builds the form for the second authentication step. onCreate stores the social provider from the
 * arguments. onViewCreated observes toast and country-list events, launches loadCountries, builds
 * a CountryAdapter and a modal ListPopupWindow anchored to the country selector, then wires the
 * continue and selector clicks to handlers that receive this fragment. onDestroyView dismisses and
 * drops the popup, and the private extensions at the end map the binding's divider and
 * submitButton to the names used here.
 */
package com.melvotra.shop.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account3.CountryAdapter
import app.databinding.BaseFormBinding
import com.melvotra.shop.App
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.vm.AuthStepTwoViewModel
import kotlinx.coroutines.launch
import app.auth.flow.AuthStepTwoEventHandler
import app.auth.flow.AuthStepTwoFragmentArgs
import app.auth.flow.BaseAuthStepTwoFragment
import app.auth.flow.CountrySelectedHandler
import app.auth.flow.ScreenClickListener
import app.auth.flow.ShowToastHandler
import app.auth.flow.ViewClickHandler2
import app.home.dpToPx
import app.warning2.DigitsFormatWatcher
import app.warning2.EventObserver
import app.auth2.loadCountries

class AuthStepTwoFragment : BaseAuthStepTwoFragment() {
    lateinit var binding: BaseFormBinding
    val viewModel by viewModels<AuthStepTwoViewModel>()
    /**
     * Set only when arguments exist; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialProvider: SocialProvider
    lateinit var countryCodeAdapter: CountryAdapter
    var countryPopup: ListPopupWindow? = null
    @JvmField var phoneWatcher: DigitsFormatWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            socialProvider = AuthStepTwoFragmentArgs.fromBundle(it).socialProvider
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseFormBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.toastEvent.observe(
            viewLifecycleOwner, EventObserver(ShowToastHandler(this))
        )
        viewModel.countriesResultLive.observe(
            viewLifecycleOwner, EventObserver(AuthStepTwoEventHandler(this))
        )

        val mViewModel = viewModel
        // Launched on each view creation in the view model's scope, so loading continues even if
        // the view is destroyed before it finishes.
        mViewModel.viewModelScope.launch { mViewModel.loadCountries() }

        countryCodeAdapter = CountryAdapter(requireContext(), CountrySelectedHandler(this))

        // A new popup is built for every view, using the adapter created just above and the
        // current binding's selector as anchor.
        countryPopup = ListPopupWindow(requireContext()).apply {
            setAdapter(countryCodeAdapter)
            anchorView = binding.countryCodeView
            width = dpToPx(App.appContext(), 250)
            // Modal, so the popup takes all touch and key input while it is shown.
            isModal = true
            setBackgroundDrawable(
                requireContext().getDrawable(android.R.drawable.picture_frame)
            )
        }

        binding.actionButton.setOnClickListener(ViewClickHandler2(this, 0))
        binding.countryCodeView.setOnClickListener(ScreenClickListener(this, 0))
    }

    override fun onDestroyView() {
        // Dismissed with the view so the popup does not outlive its anchor; onViewCreated builds a
        // fresh one next time.
        countryPopup?.dismiss()
        countryPopup = null
        super.onDestroyView()
    }

    companion object {
        const val FLOW_ID = 0
        const val CLASS_INIT = 0
    }
}

// The binding holds the country selector and the continue button as divider and submitButton; this screen
// reads them under these names.
private val BaseFormBinding.countryCodeView get() = divider
private val BaseFormBinding.actionButton get() = submitButton
