/*
 * On a focus change, calls i() on both app.resources.B and C when focus is lost; when focus is
 * gained it calls d() on both and then passes C to the dialog's w().
 */
package app.checkout.ui;

import android.view.View;

import com.oppwa.mobile.connect.checkout.dialog.InputLayout;
import com.oppwa.mobile.connect.checkout.dialog.c_2;

public final class InputFocusListener implements View.OnFocusChangeListener {

    public final c_2 dialog;

    public InputFocusListener(c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        c_2 i = dialog;
        InputLayout inputLayout = app.resources.B;
        if (!hasFocus) {
            inputLayout.i();
            app.resources.C.i();
        } else {
            inputLayout.d();
            app.resources.C.d();
            i.w(app.resources.C);
        }
    }
}
