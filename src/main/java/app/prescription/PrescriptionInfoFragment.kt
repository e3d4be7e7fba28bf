/*
 * A bottom-sheet dialog that shows a single-button layout, and the button's click is handled by a
 * DialogClickListener built from this dialog and the flag 4.
 */
package app.prescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SingleButtonBinding as PrescriptionInfoFragmentBinding
import app.ui.base.ClearableBottomSheetDialog
import app.warning.DialogClickListener

internal class PrescriptionInfoFragment : ClearableBottomSheetDialog() {

	private lateinit var binding : PrescriptionInfoFragmentBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The layout is inflated with no parent and the given container is ignored, so the root
		// gets no layout params from it.
		binding = PrescriptionInfoFragmentBinding.inflate(LayoutInflater.from(requireContext()), null, false)
		binding.button.setOnClickListener(DialogClickListener(this, 4))
		return binding.root
	}

	/**
	 * There is nothing cached to release.
	 */
	override fun clearCache() {}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	// The constant DialogClickListener's close case reads.
	companion object {
		const val defaultFlag = 0
	}
}
