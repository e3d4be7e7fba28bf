/*
 * On show, makes the dialog's bottom sheet container fill its parent's height, sets its peek
 * height to 700 pixels and moves its behavior to state 6. The container is looked up by the
 * Material bottom sheet id each time the dialog shows.
 */
package app.rewards.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The lookup can return null, for example if the dialog's layout has no such container.
        View view = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams;
        if (view != null) {
            layoutParams = view.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            // stretch the sheet to the full height of its parent
            layoutParams.height = -1;
        }
        // This throws if the container was missing. The null checks above only decide whether the
        // height change is applied.
        Intrinsics.checkNotNull(view);
        // The peek height is in pixels, so it does not scale with screen density.
        BottomSheetBehavior.from(view).setPeekHeight(700);
        BottomSheetBehavior.from(view).setState(6);
    }
}
