/*
 * Shows the sixth authentication step. onCreate copies the verify response, social provider and
 * user out of the navigation arguments. onCreateView hands those three values and the fragment's
 * view model to the layout binding, and onViewCreated seeds the error message and starts observing
 * toast and login events. onCreate runs before onCreateView, so the binding sees the argument
 * values, or null if there are none.
 */
package com.melvotra.shop.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.AuthStepSixBinding
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.User
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepSixViewModel
import com.melvotra.shop.main.HostActivityViewModel
import app.auth.flow.AuthStepSixFragmentArgs
import app.auth.flow.HiltAuthStepSixFragment
import app.auth.flow.SixFragmentEventHandler
import app.auth.flow.SixFragmentToastHandler
import app.warning2.EventObserver

class AuthStepSixFragment: HiltAuthStepSixFragment() {
    /**
     * Scoped to the host activity, so pendingQuery is read from the instance the activity shares,
     * not from one owned by this fragment.
     */
    private val hostViewModel by activityViewModels<HostActivityViewModel>()
    private val viewModel by viewModels<AuthStepSixViewModel>()
    var verifyResponse: VerifyCustomerResponse? = null
    var socialProvider: SocialProvider? = null
    var user: User? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all three fields stay null and the binding receives null for each.
        arguments?.let {
            val args = AuthStepSixFragmentArgs.fromBundle(it)
            verifyResponse = args.verifyCustomerResponse
            socialProvider = args.socialProvider
            user = args.user
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return AuthStepSixBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AuthStepSixFragment.viewModel
            socialProvider = this@AuthStepSixFragment.socialProvider
            verifyResponse = this@AuthStepSixFragment.verifyResponse
            user = this@AuthStepSixFragment.user
        }.root
    }

    override fun onDestroy() {
        val vm = viewModel
        // Any signupStatus other than 1 clears the signup state as the fragment is destroyed; with
        // 1 the state is left in place.
        if(vm.signupStatus != 1) vm.resetSignupState()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets errorMessage reset to the host's
        // current pendingQuery.
        viewModel.errorMessage.value = hostViewModel.pendingQuery
        // Both observers are bound to the view lifecycle, so they stop with the view and are
        // attached again when it is recreated.
        viewModel.showToastEvent.observe(viewLifecycleOwner, EventObserver(SixFragmentToastHandler(this)))
        viewModel.loginResultLive.observe(viewLifecycleOwner, EventObserver(SixFragmentEventHandler(this)))
    }

}
