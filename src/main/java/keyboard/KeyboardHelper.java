/*
 * A static helper that asks the input method service to hide the keyboard attached to a given text
 * field's window.
 */
package keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Closes the soft keyboard that a text field opened.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 sets no restriction such as HIDE_IMPLICIT_ONLY.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
