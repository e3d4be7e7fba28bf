/*
 * Handles the keyboard's Next action for a c_2 dialog by moving focus to its z or y input, chosen
 * by l(), and consuming the event; any other action returns false so the default handling still
 * applies.
 */
package app.checkout.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.oppwa.mobile.connect.checkout.dialog.c_2;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final c_2 dialog;

    public EditorActionListener(c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        c_2 i = dialog;
        int requestedActionId = c_2.Q;

        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            (i.l() ? i.z : i.y).getEditText().requestFocus();
            result = true;
        }
        return result;
    }
}
