/*
 * Shows an authentication screen built on AuthStepFourViewModel. onCreate copies the
 * VerifyCustomerResponse from the navigation arguments into customer. onCreateView inflates the
 * data-bound layout with the view model attached. onViewCreated runs the shared social-login
 * setup, then sends the view model's message events and social-auth events to their handlers.
 */
package com.melvotra.shop.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.auth.flow.AuthStepFourEventHandler
import app.auth.flow.AuthStepFourFragmentArgs
import app.auth.flow.FourFragmentToastHandler
import app.auth.flow.HiltAuthStepFourFragment
import app.warning2.EventObserver
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepFourViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AuthStepFourBinding
import app.shared.helpers.AppHelper

@AndroidEntryPoint
class AuthStepFourFragment : HiltAuthStepFourFragment() {
    var customer: VerifyCustomerResponse? = null
    val viewModel: AuthStepFourViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment has no arguments bundle, customer stays null, because nothing else in
        // this class assigns it.
        arguments?.let {
            val args = AuthStepFourFragmentArgs.fromBundle(it)
            customer = args.verifyCustomerResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AuthStepFourBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner before LiveData-backed expressions in the layout
        // can update. The view's owner is used so those updates stop when the view is destroyed,
        // even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppHelper().setupSocialLogin(this, viewModel)
        // Both observers are tied to viewLifecycleOwner, so each time the view is recreated they
        // are removed and registered again, rather than piling up on the fragment's longer
        // lifecycle.
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver(FourFragmentToastHandler(this))
        )
        viewModel.socialAuthEvents.observe(
            viewLifecycleOwner,
            EventObserver(AuthStepFourEventHandler(this))
        )
    }
}
