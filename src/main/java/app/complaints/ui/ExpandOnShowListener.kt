/*
 * Shows a bottom sheet dialog fully expanded: once the dialog appears, the listener finds the
 * sheet's container view and sets its BottomSheetBehavior state to expanded.
 */
package app.complaints.ui

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.melvotra.shop.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws if the listener is attached to any dialog that is not a
        // BottomSheetDialog.
        val d = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material dialog's sheet container; if it is missing, the !!
        // below throws a NullPointerException.
        val bottomSheetInternal =
            d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        BottomSheetBehavior.from(bottomSheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
