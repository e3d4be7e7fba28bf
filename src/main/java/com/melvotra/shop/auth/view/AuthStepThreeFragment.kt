/*
 * Runs the one-time code screen. onCreate reads the verify response, social provider and
 * auto-submit flag from the arguments and builds an AutoOtpReader that writes what it reads into
 * the pin field. When the pin field reports a complete entry, submitOTP runs in the view model's
 * scope with those values. Each resume may request a code, restarts the resend timer and attaches
 * the reader and the result observers; each pause cancels the timer.
 */
package com.melvotra.shop.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.AccountStatus
import app.databinding.AuthOtpBinding
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepThreeViewModel
import com.melvotra.shop.autofetchotp.AutoOtpReader
import kotlinx.coroutines.launch
import app.auth.flow.AuthStepThreeFragmentArgs
import app.auth.flow.AuthStepThreeShowToast
import app.auth.flow.BaseAuthStepThreeFragment
import app.auth.flow.ThreeFragmentEventHandler
import app.warning2.EventObserver
import app.auth2.submitOTP

class AuthStepThreeFragment : BaseAuthStepThreeFragment() {
    lateinit var autoOtpReader: AutoOtpReader
    /**
     * Assigned in onCreateView, but the reader's callback set up in onCreate reads it, so a
     * callback before the view exists would throw.
     */
    lateinit var binding: AuthOtpBinding
    private val viewModel by viewModels<AuthStepThreeViewModel>()
    var verifyResponse: VerifyCustomerResponse? = null
    @JvmField var socialProvider: SocialProvider? = null
    var autoSubmit = false
    /**
     * An instance field, so it stays true across pause and resume but starts false again in a
     * newly created fragment.
     */
    private var otpRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = AuthStepThreeFragmentArgs.fromBundle(it)
            verifyResponse = args.verifyCustomerResponse
            socialProvider = args.socialProvider
            autoSubmit = args.attachToken
        }
        autoOtpReader = AutoOtpReader(requireActivity()) { binding.pinField.apply { setText(it) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AuthOtpBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AuthStepThreeFragment.viewModel
            response = verifyResponse
            pinField.setOnTextCompleteListener { enteredText ->
                val vm = this@AuthStepThreeFragment.viewModel
                // Read when the entry completes, so the binding's current response and
                // socialProvider are sent, not the values at setup time.
                val mResponse = this.response
                // viewModelScope keeps the submission running if the view goes away; it is
                // cancelled only when the view model is cleared.
                vm.viewModelScope.launch {
                    vm.submitOTP(
                        mResponse,
                        socialProvider,
                        enteredText,
                        autoSubmit
                    )
                }
            }
        }
        return binding.root
    }


    override fun onPause() {
        viewModel.timer?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        verifyResponse?.let {
            // VERIFIED_USER accounts get an OTP request on the first resume only; returning
            // from background keeps the code already sent.
            if (it.authType == AccountStatus.VERIFIED_USER && !otpRequested) {
                vm.generateOtp(it, false)
                otpRequested = true
            }
        }
        // A missing otp or cooldownTime gives 0; the timer restarts from the full cooldown on
        // every resume, so with cooldownTime 30 it starts again at 30 after returning from
        // background.
        viewModel.startResendTimer(verifyResponse?.otp?.cooldownTime ?: 0L)
        // LifecycleRegistry ignores an observer it already holds, so repeated resumes of the same
        // view keep a single registration of the reader.
        viewLifecycleOwner.lifecycle.addObserver(autoOtpReader)
        viewModel.otpResultLive.observe(viewLifecycleOwner, EventObserver(ThreeFragmentEventHandler(this)))
        viewModel.showToastEvent.observe(
            viewLifecycleOwner,
            EventObserver(AuthStepThreeShowToast(this))
        )
    }
}
