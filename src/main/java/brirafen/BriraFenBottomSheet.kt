/*
 * Shows, in a bottom sheet, the products passed in as a parcelable argument. show packs the
 * BriraFenBottomSheetArgs into the fragment arguments. onCreateView unpacks its products into the
 * view model's mutableProducts, then binds the view model and a BriraFenAdapter to the layout. It
 * also dismisses the sheet whenever the view model sends a dismiss event.
 */
package brirafen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.BriraFenSheetBinding
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BriraFenBottomSheet : HiltBriraFenSheet() {

    private val viewModel: BriraFenBottomSheetViewModel by viewModels()
    private lateinit var binding: BriraFenSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BriraFenSheetBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // Throws when the sheet has no arguments or they lack the parcel, so the sheet must be
            // created through show.
            requireNotNull(requireArguments().getParcelable<BriraFenBottomSheetArgs>(ARG_PRODUCT))
                .products.let(this@BriraFenBottomSheet.viewModel.mutableProducts::setValue)
            viewModel = this@BriraFenBottomSheet.viewModel
            sheetData = BriraFenAdapter(this@BriraFenBottomSheet.viewModel)
            this@BriraFenBottomSheet.viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
                // Allowing state loss keeps a dismiss event that arrives after the state is saved
                // from throwing.
                dismissAllowingStateLoss()
            })
        }
        return binding.root
    }

    override fun getTheme() = R.style.ZeroPaddingBottomSheetDialog

    companion object {
        fun show(fm: FragmentManager, alternateBottomSheetArgs: BriraFenBottomSheetArgs) {
            BriraFenBottomSheet()
                .apply { arguments = Bundle().apply { putParcelable(ARG_PRODUCT, alternateBottomSheetArgs) } }
                .show(fm, "javaClass")
        }

        private const val ARG_PRODUCT = "args"
    }

}
