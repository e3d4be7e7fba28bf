/*
 * Reformats card-number text in place, mainly by inserting the separator at each index where the
 * pattern has it.
 */
package app.checkout.ui;

import android.text.Editable;

import util.StreamUtils;

public final class CardNumberFormatter extends InputFormatter {

    public final String separator;

    public final String pattern;

    /**
     * When true, formatText returns the input unchanged.
     */
    public boolean formatDisabled = false;

    public CardNumberFormatter(Character separator, String pattern)
    {
        super();
        this.separator = String.valueOf(separator);
        if (pattern != null) {
            this.pattern = pattern;
        }
        else
            {
            // A null pattern falls back to groups of 4-4-4-4-3.
            this.pattern = "#### #### #### #### ###";
        }
    }

    @Override
    public final Editable formatText(Editable input)
    {
        if (!formatDisabled && !StreamUtils.isEmpty(input)) {
            int i = 0;
            while (i < input.length()) {
                // A separator typed at index i is removed, and the character that shifts into
                // index i is not checked again in this pass.
                if (input.charAt(i) == separator.charAt(0)) {
                    changed = true;
                    input.replace(i, i + 1, "");
                }
                // Example with separator ' ' and the default pattern: "12345678" reaches i=4, a
                // space is inserted there, and i skips to 6, giving "1234 5678". Indices past the
                // pattern's length get no separator.
                if (i < pattern.length() && pattern.charAt(i) == separator.charAt(0)) {
                    changed = true;
                    i++;
                    input.insert(i - 1, separator);
                }
                i++;
            }
        }
        return input;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
