/*
 * Opens a bottom sheet dialog half expanded once shown: its design_bottom_sheet container is
 * stretched to MATCH_PARENT height, given a peek height of INITIAL_INDEX pixels, then set to
 * STATE_HALF_EXPANDED.
 */
package app.complaint3

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melvotra.shop.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object HalfExpandedBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val INITIAL_INDEX = 700
        val bd_sheet = (d as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the container is missing, this safe call does nothing and the !! on the next line
        // throws.
        bd_sheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(bd_sheet!!).peekHeight = INITIAL_INDEX
        BottomSheetBehavior.from(bd_sheet).state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

}
