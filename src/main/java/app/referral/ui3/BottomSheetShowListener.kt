/*
 * Expands a bottom sheet dialog fully as soon as it is shown, by finding its sheet container view
 * and setting that view's behavior state to expanded.
 */
package app.referral.ui3

import android.content.DialogInterface
import android.widget.FrameLayout
import com.melvotra.shop.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws if this listener is set on a dialog that is not a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val launchScreenBehavior = BottomSheetBehavior.from(sheet)
            launchScreenBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
