/*
 * Shows an untitled info dialog with a transparent window. Its action button forwards taps to
 * ClickDispatcher with this fragment and code 4, and its dismissal goes to a shared
 * PrescriptionDismissListener instance.
 */
package app.prescription

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import androidx.fragment.app.DialogFragment

import app.complaint.ticketdetail.ClickDispatcher
import app.databinding.DialogPrescriptionBadgeInfoBinding

class PrescriptionBadgeInfoDialog : DialogFragment() {
    private lateinit var binding: DialogPrescriptionBadgeInfoBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext throws if the fragment is not attached.
        val inflater = LayoutInflater.from(requireContext())
        binding = DialogPrescriptionBadgeInfoBinding.inflate(inflater, null, false)
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 4))
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
        dialog.apply {
            window?.apply {
                setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                // Called before the dialog is shown, because requestFeature must come before
                // content is set.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        dialog.setOnDismissListener(PrescriptionDismissListener.INSTANCE)
        return dialog
    }

    companion object
}
