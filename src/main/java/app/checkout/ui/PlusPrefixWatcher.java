/*
 * Keeps a leading "+" in the dialog's B input: when an edit leaves its text empty, the "+" is
 * written back and g() is called. The other two callbacks do nothing.
 */
package app.checkout.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.oppwa.mobile.connect.checkout.dialog.c_2;

public final class PlusPrefixWatcher implements TextWatcher {

    public final c_2 dialog;

    public PlusPrefixWatcher(c_2 forwarder) {
        dialog = forwarder;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // not implemented
    }

    @Override
    public void beforeTextChanged(
            final CharSequence s,
            final int start,
            final int count,
            final int after) {

        // not implemented
    }

    @Override
    public void onTextChanged(
            final CharSequence s,
            final int start,
            final int before,
            final int count) {

        // setText fires onTextChanged again, but the text then has length 1, so the refill does
        // not repeat.
        if (dialog.B.getEditText().length() == 0) {
            dialog.B.getEditText().setText("+");
            dialog.B.g();
        }
    }
}
