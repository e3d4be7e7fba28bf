/*
 * Builds a non-cancelable AlertDialog around an EmailUpdateBinding wired to EmailUpdateViewModel.
 * The dialog reacts to three view-model streams. A success event dismisses it. An error event
 * shows a toast, stops the save button's loading and enables the root's direct children.
 * loadingLiveData is passed to a FeatureObserver. All observers are registered in onCreateDialog
 * before the dialog is returned.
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
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.databinding.EmailUpdateBinding
import app.host.FeatureObserver
import app.util.ViewUtils
import app.warning2.EventObserver
import com.melvotra.shop.ui.settings.EmailUpdateViewModel

class EmailUpdateDialog : LegacyFragmentBase() {

    lateinit var binding: EmailUpdateBinding
    private val viewModel: EmailUpdateViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with a null parent because setView attaches it to the AlertDialog
        // later.
        binding = EmailUpdateBinding.inflate(LayoutInflater.from(context), null, false)

        // Set ViewModel
        binding.setViewModel(viewModel)

        // Bound views follow this dialog's lifecycle.
        binding.lifecycleOwner = this

        viewModel.successEvent.observe(this, EventObserver {
            dismiss()
        })

        viewModel.errorEvent.observe(this, EventObserver { message ->
            context?.let { ctx -> ViewUtils.showToast(ctx, message, Toast.LENGTH_SHORT) }
            binding.saveButton.stopLoading()

            // Enable all child views
            val viewGroup = binding.root as ViewGroup
            // Only the root's direct children are enabled. Views nested deeper keep their current
            // state.
            for (i in 0 until viewGroup.childCount) {
                val childView = viewGroup.getChildAt(i)
                childView.isEnabled = true
            }
        })

        viewModel.loadingLiveData.observe(this, FeatureObserver(this@EmailUpdateDialog, 7))

        val builder = AlertDialog.Builder(activity)
        val dialog = builder.setView(binding.root).create()

        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Back presses and outside touches do not close the dialog. The successEvent observer
        // dismisses it.
        isCancelable = false
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
