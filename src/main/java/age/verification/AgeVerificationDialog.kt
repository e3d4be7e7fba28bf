/*
 * Shows a non-cancelable age-check dialog from a data-bound layout and reports the user's answer
 * through the static verificationCallback. onCreateDialog binds the view model, wraps the layout
 * in a title-less AlertDialog with a transparent background, and wires two buttons. cancelButton
 * reports false and cancel reports true; both then dismiss.
 */
package age.verification

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.viewModels
import com.melvotra.shop.verification.AgeVerificationDialogViewModel
import app.databinding.AgeVerificationBinding

class AgeVerificationDialog : LayoutCallToSupportBinding() {
    private val viewModel: AgeVerificationDialogViewModel by viewModels()
    private lateinit var binding: AgeVerificationBinding

    companion object {
        /**
         * Static and shared by every instance, so whoever set it last receives the answer; it is
         * not cleared here, and when it is null the answer is dropped.
         */
        @JvmField
        var verificationCallback: ((Boolean) -> Unit)? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = AgeVerificationBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        binding.viewModel = viewModel
        // The host activity is the lifecycle owner, so the binding's observers follow the activity
        // rather than this fragment.
        binding.lifecycleOwner = activity
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Shared by both buttons so that only the first click reports a result
        var isAnswered = false
        binding.let {
            it.cancelButton.setOnClickListener {
                if (!isAnswered) { isAnswered = true; verificationCallback?.invoke(false) };dismiss()
            }
            // Despite its name, this view reports true.
            it.cancel.setOnClickListener {
                if (!isAnswered) {
                    isAnswered = true
                    verificationCallback?.invoke(true)
                }
                dismiss()
            }
        }
        // Set on the DialogFragment, so back presses and outside taps do not close it and only the
        // two buttons do.
        this.isCancelable = false
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
