/*
 * Filters text input so only letters and digits get in; an insertion holding any other character
 * is discarded as a whole.
 */
package app.checkout.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class AlphanumericInputFilter implements InputFilter {

    @Override
    public CharSequence filter(
            final CharSequence source,
            final int start,
            final int end,
            final Spanned dest,
            final int dstart,
            final int dend) {

        CharSequence inputChars = null;
        int i = start;

        // Scans only the inserted range from start to end, and the first space or symbol returns
        // "", so pasting "AB 12" inserts nothing while typing "AB12" returns null and keeps the
        // text as entered.
        while (i < end) {
            char c = source.charAt(i);

            if (c == ' ') {
                inputChars = "";
                break;
            } else if (c != ' ' && !Character.isLetterOrDigit(c)) {
                inputChars = "";
                break;
            }
            i++;
        }
        return inputChars;
    }
}
