/*
 * Fully expands a bottom sheet dialog once it is shown by setting the state on the behavior of its
 * design_bottom_sheet container; a dialog that is not a BottomSheetDialog fails the cast, and a
 * missing container throws at the !!.
 */
package app.complaint3

import android.content.DialogInterface
import android.widget.FrameLayout
import com.melvotra.shop.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandedBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val bd_sheet = (d as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bd_sheet!!).state = BottomSheetBehavior.STATE_EXPANDED
    }

}
