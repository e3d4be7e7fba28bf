/*
 * Attaches the "+" prefix watcher to app.resources.B while it has focus and removes it on blur. An
 * empty field gets "+" on focus, and a lone "+" is cleared on blur. Gaining focus also calls d()
 * on B and C, g() on B, and passes B to the dialog's w(); losing it calls i() on both.
 */
package app.checkout.ui;

import android.text.TextWatcher;
import android.view.View;

import com.oppwa.mobile.connect.checkout.dialog.c_2;

public final class PrefixFocusListener implements View.OnFocusChangeListener {

    public final c_2 dialog;

    public final TextWatcher watcher;

    public PrefixFocusListener(c_2 dialog, TextWatcher watcher) {
        this.dialog = dialog;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        c_2 i = dialog;
        TextWatcher watcher = this.watcher;

        if (!hasFocus) {
            // The watcher is removed before the text is cleared, because setting "" while it is
            // attached would put the "+" straight back.
            app.resources.B.getEditText().removeTextChangedListener(watcher);

            if (app.resources.B.getText().equals("+")) {
                app.resources.B.setText("");
            }

            app.resources.B.i();
            app.resources.C.i();
        } else {
            app.resources.B.getEditText().addTextChangedListener(watcher);

            if (app.resources.B.getText().equals("")) {
                app.resources.B.setText("+");
            }

            app.resources.B.d();
            app.resources.C.d();
            app.resources.B.g();
            i.w(app.resources.B);
        }
    }
}
