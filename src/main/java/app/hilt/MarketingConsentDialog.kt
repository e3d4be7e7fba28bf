/*
 * Shows a non-cancelable consent dialog whose layout is data-bound to MarketingConsentViewModel,
 * and reacts to that view model's one-shot events. A dismiss event posts an empty fragment result
 * and closes the dialog. A toast event shows the message, stops the confirm button's loading state
 * and re-enables the layout's controls. consentState is also observed for as long as the fragment
 * lives, and the shared cache map is emptied when the view is destroyed.
 */
package app.hilt

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.databinding.MarketingConsentBinding
import app.help.complaint.LiveDataObserver2
import app.util.ViewUtils
import app.warning2.EventObserver
import com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel

class MarketingConsentDialog : HiltFragmentBase() {
    val cache: MutableMap<Any, Any> = mutableMapOf()
    val viewModel: MarketingConsentViewModel by viewModels()
    lateinit var binding: MarketingConsentBinding

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated with no parent because the AlertDialog hosts it. Its
        // lifecycleOwner is the activity, so the layout's bindings follow the activity's lifecycle
        // rather than this fragment's.
        binding = MarketingConsentBinding.inflate(inflater, null, false).apply {
            viewModel = this@MarketingConsentDialog.viewModel
            lifecycleOwner = activity
        }

        viewModel.dismissEvent.observe(
            this,
            EventObserver {
                // The result is set before dismiss(), so listeners registered under this key on
                // the activity's fragment manager are notified as the dialog closes. The Bundle is
                // empty, so the key itself is the only signal.
                requireActivity().supportFragmentManager.setFragmentResult("marketing_consent_key", Bundle())
                dismiss()
            },
        )

        viewModel.toastEvent.observe(
            this,
            EventObserver { message: String ->
                context?.let { ctx ->
                    ViewUtils.showToast(ctx, message, Toast.LENGTH_SHORT)
                }
                binding.confirmButton.stopLoading()
                // Re-enable every control in the dialog
                val root = binding.root as ViewGroup
                // Only the root's direct children are touched; views nested deeper keep whatever
                // enabled state they had.
                for (i in 0 until root.childCount) {
                    root.getChildAt(i).isEnabled = true
                }
            },
        )

        viewModel.consentState.observe(this, LiveDataObserver2(this, 3))
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()

        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // This runs before the dialog is shown, because a window feature has to be requested
            // before content is installed.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }

        isCancelable = false // Prevent dismissal by tapping outside or back button
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }
}
