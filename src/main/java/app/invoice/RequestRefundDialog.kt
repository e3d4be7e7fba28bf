/*
 * Shows a refund confirmation dialog whose two buttons run the caller-supplied onCancel or
 * onConfirm callback and then close the dialog.
 */
package app.invoice

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBinding
import com.melvotra.shop.R

/**
 * Dialog used to by user to confirm that he wants to
 * request for refund
 * */
class RequestRefundDialog : BaseHiltDialogFragment() {

    private lateinit var binding: DialogBinding

    /**
     * Defaults to a no-op, so a dialog shown without a callback just closes on confirm.
     */
    @JvmField var onConfirm: () -> Unit = {}

    /** Java writers set onConfirm through this setter (ShowReportDialogAction); its readers use the field. */
    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    var onCancel: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_request_refund,
            null,
            false
        )
        val builder = AlertDialog.Builder(activity)
        val dialog = builder
            .setView(binding.root)
            .create()

        // The transparent background lets the layout's own shape show; if the window is null, both
        // calls are skipped.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        binding.negativeButton.setOnClickListener {
            onCancel()
            dismiss()
        }

        binding.positiveButton.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onConfirm()
            dismiss()
        }

        return dialog
    }

    companion object
}
