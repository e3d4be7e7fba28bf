/*
 * Watches layout passes of one view for ComplaintV2Fragment and forwards a boolean to the
 * fragment's resultListener; this listener only ever sends FALSE.
 */
package app.complaint3;

import android.view.View;

import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;


public final class KeyboardHideListener implements View.OnLayoutChangeListener {
    public final ComplaintV2Fragment fragment;

    public KeyboardHideListener(ComplaintV2Fragment complaintV2Fragment) {
        this.fragment = complaintV2Fragment;
    }

    // Reports FALSE to the fragment's callback when the view's top or bottom edge moved down
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ComplaintV2Fragment complaintV2Fragment = this.fragment;
        int stable = ComplaintV2Fragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(complaintV2Fragment, "this$0");
        // Example: bottom moving from 1200 to 1800 fires the callback. A move from 1800 to 1200,
        // or any change to left or right alone, sends nothing.
        if (top > oldTop || bottom > oldBottom) {
            Function1 callback = complaintV2Fragment.resultListener;
            // resultListener is read at each layout change, so when it is null at that moment the
            // change is skipped rather than queued.
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
