/*
 * Touch listener for a view inside a scrolling parent that belongs to ComplaintV2Fragment. While
 * the fragment's input field has focus, it stops the parent from taking over the gesture. It reads
 * the fragment's binding on every touch, so a touch that arrives before the binding is set throws.
 */
package app.complaint3;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ComplaintV2Binding;

import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FocusTouchListener implements View.OnTouchListener {
    public final ComplaintV2Fragment fragment;

    public FocusTouchListener(ComplaintV2Fragment complaintV2Fragment) {
        this.fragment = complaintV2Fragment;
    }

    // While the input has focus, keeps the parent from intercepting touches
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ComplaintV2Fragment complaintV2Fragment = this.fragment;
        int stable = ComplaintV2Fragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(complaintV2Fragment, "this$0");
        ComplaintV2Binding binding = complaintV2Fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without focus it returns false, leaving normal dispatch and parent interception
        // unchanged.
        if (!binding.inputEditText.hasFocus()) {
            return false;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 keeps only the action code, and 8 is MotionEvent.ACTION_SCROLL. Any
        // other action keeps interception disallowed and returns false, so the view still handles
        // it.
        if ((motionEvent.getAction() & 255) != 8) {
            return false;
        }
        // Only a scroll action lets the parent intercept again and consumes the event.
        view.getParent().requestDisallowInterceptTouchEvent(false);
        return true;
    }
}
