/*
 * Builds a dialog around ProfileBinding, binds it to ProfileViewModel, and routes that view
 * model's events and customer data to handler objects that each receive this fragment, some with a
 * case number. onCreateDialog must run first, because it sets the lateinit binding that
 * getEmptyView returns. The dialog shows only the binding's root, on a transparent, untitled,
 * non-cancelable window.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.account2.ViewModelCallback
import app.address.tasks.DispatchingObserver
import app.auth.flow.ViewClickHandler
import app.databinding.ProfileBinding
import app.host.FeatureObserver
import app.optin.ErrorHandler
import app.optin.SuccessHandler
import app.ui.base.StateViewModel
import app.warning2.EventObserver
import com.melvotra.shop.ui.settings.ProfileViewModel

class OptInDialog : HiltFragmentBase() {
    // The Lazy itself: the Java handlers read it and call getValue() (FeatureObserver case 3).
    @JvmField val activityViewModel: Lazy<StateViewModel> = activityViewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    private lateinit var binding: ProfileBinding
    /**
     * Throws UninitializedPropertyAccessException if called before onCreateDialog has assigned the
     * binding.
     */
    override fun getEmptyView(): View = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ProfileBinding.inflate(LayoutInflater.from(context), null, false).apply {
            viewModel = profileViewModel
            // Binding updates follow the parent fragment's view lifecycle, and
            // requireParentFragment throws IllegalStateException when this dialog is not nested in
            // a fragment.
            lifecycleOwner = requireParentFragment().viewLifecycleOwner
        }
        // The safe calls skip registration when an event LiveData is null, while customerLiveData
        // is always observed.
        profileViewModel.successEvent?.observe(this, EventObserver(SuccessHandler(this)))
        profileViewModel.errorEvent?.observe(this, EventObserver(ErrorHandler(this)))
        profileViewModel.dismissEvent?.observe(this, DispatchingObserver(this, 1))
        profileViewModel.navigateEvent?.observe(this, ViewModelCallback(this, 1))
        profileViewModel.customerLiveData.observe(this, FeatureObserver(this, 3))
        binding.nameText.setOnClickListener(ViewClickHandler(this, 7))

        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .apply {
                window?.apply{
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    requestFeature(Window.FEATURE_NO_TITLE)
                }
                // Set on the fragment, so back presses and outside touches do not dismiss the
                // dialog.
                this@OptInDialog.isCancelable = false
            }
    }

    companion object {
        /** The handlers' class-init marker (FeatureObserver case 3). */
        const val DEFAULT_FLAG = 0
    }
}
