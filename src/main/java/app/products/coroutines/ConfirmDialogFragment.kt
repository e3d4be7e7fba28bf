/*
 * Shows a reward dialog whose title and message come from a RewardThresholdEvent. The companion
 * show() copies the event's description and rewardMultiplierMsg into the fragment arguments.
 * onCreateDialog reads them back, so the text is rebuilt from the arguments whenever the dialog is
 * recreated. The single button only dismisses the dialog.
 */
package app.products.coroutines

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.FragmentManager
import app.databinding.DialogProductRewardBinding

class ConfirmDialogFragment : BaseHiltFragment() {
    private lateinit var binding: DialogProductRewardBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from show(); a missing key yields null text.
        val description: String? =
            requireArguments().getString("description")
        val multiplier: String? = requireArguments().getString("multiplier")
        binding = DialogProductRewardBinding.inflate(
            LayoutInflater.from(context),
            null,
            false,
        )
        binding.setTitle(description)
        binding.setMessage(multiplier)
        val view = binding.root
        val builder = AlertDialog.Builder(activity)
        val dialog = builder.setView(view).create()
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        binding.submitButton.setOnClickListener {
            dismiss()
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun show(
            fm: FragmentManager?,
            productRewardArgs: RewardThresholdEvent,
        ) {
            val dialog: ConfirmDialogFragment = ConfirmDialogFragment()
            val args = Bundle()
            args.putString("description", productRewardArgs.description)
            args.putString("multiplier", productRewardArgs.rewardMultiplierMsg)
            dialog.arguments = args
            // fm must be non-null or this throws; every instance is added under the same fixed
            // tag.
            dialog.show(fm!!, "javaClass")
        }
    }
}
