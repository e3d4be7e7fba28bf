/*
 * Shows the pin-entry step of the forgot-password flow and fills the pin field from an incoming
 * SMS code. onCreate reads the phone number and header message from the arguments and builds the
 * SMS reader. onCreateView inflates the binding and gives it the view model and texts.
 * onViewCreated attaches the reader to the view's lifecycle and routes the view model's toast and
 * otp events to their handlers. The reader's callback writes into binding, which exists only after
 * onCreateView; the reader becomes a lifecycle observer after that, in onViewCreated.
 */
package com.melvotra.shop.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melvotra.shop.R
import com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel
import com.melvotra.shop.autofetchotp.AutoOtpReader
import app.databinding.PinVerificationBinding2 as PinVerificationBinding
import app.warning2.EventObserver
import app.auth.flow.BaseForgotPasswordVerificationFragment
import app.auth.flow.ForgotPasswordEventHandler
import app.auth.flow.ForgotPasswordToastHandler
import app.auth.flow.ForgotPasswordVerificationFragmentArgs

class ForgotPasswordVerificationFragment : BaseForgotPasswordVerificationFragment() {

    val viewModel: ForgotPasswordVerificationViewModel by viewModels()

    private lateinit var autoOtpReader: AutoOtpReader

    lateinit var binding: PinVerificationBinding

    /**
     * Set only when arguments exist; without arguments it stays unset and onCreateView fails when
     * it reads it.
     */
    private lateinit var phoneNumber: String

    private lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ForgotPasswordVerificationFragmentArgs.fromBundle(it).let {
                phoneNumber = it.phoneNumber
                // A null headerMessage falls back to the forgot_password_header string resource.
                message = it.headerMessage ?: getString(R.string.forgot_password_header)
            }
        }
        // Fills the pin field with the code read from the incoming SMS
        autoOtpReader = AutoOtpReader(requireActivity()) {
            binding.pinField.setText(it)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = PinVerificationBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout refresh for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.codeText = message
        // The phone number is shown through the layout's emailText variable.
        binding.emailText = phoneNumber
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the view's lifecycle, so the reader is unregistered when this view is
        // destroyed.
        viewLifecycleOwner.lifecycle.addObserver(autoOtpReader)
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ForgotPasswordToastHandler(this)))
        // Toast messages and otp results go to separate handlers, each wrapped in an
        // EventObserver.
        viewModel.otp.observe(viewLifecycleOwner, EventObserver(ForgotPasswordEventHandler(this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
