/*
 * Builds an untitled, non-cancelable dialog with a transparent window from an inflated binding,
 * and routes taps on three views to listener objects built from this fragment and an integer code.
 * The ViewModel is resolved lazily through requireParentFragment, so reading it throws unless this
 * dialog is shown as a child fragment.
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
import androidx.fragment.app.viewModels

import app.variants.ActionClickListener
import app.address.tasks.ClickListener
import app.databinding.DialogCameraGallerySelectionBinding
import app.warning.DialogClickListener

import com.melvotra.shop.prescription.PrescriptionViewModel

class CameraGallerySelectionDialog : DialogFragment() {
    // Shared with the parent fragment
    val viewModel: PrescriptionViewModel by viewModels({ requireParentFragment() })
    private lateinit var binding: DialogCameraGallerySelectionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        binding=DialogCameraGallerySelectionBinding.inflate(inflater, null, false)
        // Ties bound data to the activity lifecycle, because a dialog built here has no fragment
        // view lifecycle.
        binding.lifecycleOwner=activity
        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .apply {
                binding.iconImage.setOnClickListener(ActionClickListener(this@CameraGallerySelectionDialog, 2))
                binding.nameText.setOnClickListener(DialogClickListener(this@CameraGallerySelectionDialog, 3))
                binding.detailText.setOnClickListener(ClickListener(this@CameraGallerySelectionDialog, 2))
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Must run before content is set, which AlertDialog does only when it is first
                    // shown.
                    requestFeature(Window.FEATURE_NO_TITLE)
                }
                // Inside apply this is the AlertDialog, so the dialog's flag is set, not the
                // fragment's.
                isCancelable = false
            }
    }

    // The constant DialogClickListener's camera case reads.
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
