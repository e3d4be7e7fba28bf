/*
 * Shows the profile editing form as a dialog that can't be cancelled, bound to ProfileViewModel.
 * The binding gets the view model and this fragment as its lifecycle owner. Three observers then
 * react to the view model's one-shot events: a dismiss event closes the dialog, the end of loading
 * restores the save button and controls, and each message opens a plain alert.
 */
package app.settings3

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.viewModels

import com.melvotra.shop.ui.settings.ProfileViewModel

import app.databinding.ProfileBinding3 as DialogProfileUpdateBinding
import app.warning2.Event
import app.warning2.EventObserver

class ProfileUpdateDialog : ComponentFragmentBase() {

    lateinit var binding: DialogProfileUpdateBinding

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Inflated without a parent, since the AlertDialog receives the root as its view below.
        binding = DialogProfileUpdateBinding.inflate(LayoutInflater.from(context), null, false).apply {
            setViewModel(this@ProfileUpdateDialog.viewModel)
            // Binding updates follow this fragment's lifecycle.
            lifecycleOwner = this@ProfileUpdateDialog
        }

        viewModel.dismissEvent.observe(this, EventObserver { dismiss() })

        // An emission that ends loading hides the spinner and re-enables only the root's direct
        // children.
        viewModel.loadingLiveData.observe(this, EventObserver {
            if (it == true) return@EventObserver Unit
            binding.saveButton.hideLoading()

            // Re-enable every child view once loading has finished
            val viewGroup = binding.root as ViewGroup
            for (i in 0 until viewGroup.childCount) {
                viewGroup.getChildAt(i).isEnabled = true
            }
        })

        viewModel.messageEvent.observe(this, ::showMessageDialog)

        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .apply {
                window?.apply {
                    // A transparent background leaves only the layout's own drawing visible, not
                    // the default dialog frame.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    requestFeature(Window.FEATURE_NO_TITLE)
                }

                // With cancelling off, back presses and outside taps leave the dialog open, so
                // here the dismiss event is what closes it.
                isCancelable = false
            }
    }

    /**
     * A message of the view model, shown once in a plain dialog.
     */
    private fun showMessageDialog(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            AlertDialog.Builder(activity).setMessage(it).setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
