/*
 * Shows a warning sheet whose content comes from a WarningUiState. The companion show method wraps
 * the state in WarningBottomSheetArgs, stores it under "args", and shows the sheet with the class
 * name as its tag. onCreateView reads the same key back and binds the state as the view model. The
 * single action button only dismisses the sheet.
 */
package app.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.ActionButtonBinding
import com.melvotra.shop.R

class WarningSheet : HiltBaseFragment() {
    private lateinit var binding: ActionButtonBinding

    companion object {
        /**
         * The sheet should be opened only through this method, because onCreateView expects the
         * "args" entry to be present.
         */
        fun show(manager: FragmentManager, warningUiState: WarningUiState) {
            val warningSheet = WarningSheet()
            val bundle = Bundle()
            val warningBottomSheetArgs = WarningBottomSheetArgs(warningUiState)
            // This key must match the one read in onCreateView.
            bundle.putParcelable("args", warningBottomSheetArgs)
            warningSheet.arguments = bundle
            warningSheet.show(manager, WarningSheet::class.simpleName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_warning, null, false)
        // Binding updates follow the activity lifecycle rather than the view lifecycle.
        binding.lifecycleOwner = activity
        // requireArguments throws if no bundle was set; a bundle without "args" leaves the view
        // model null.
        val args = requireArguments().getParcelable<WarningBottomSheetArgs>("args")
        binding.viewModel = args?.warningUiState

        binding.actionButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
