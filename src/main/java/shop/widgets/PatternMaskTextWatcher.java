package shop.widgets;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A text watcher that formats the text of an edit text with a mask.
 * In the mask, '#' stands for a letter or digit and every other character is inserted as it is.
 */
public final class PatternMaskTextWatcher implements TextWatcher {

    public final TextInputEditText editText;
    public final String mask;
    public boolean updating;

    public PatternMaskTextWatcher(
            TextInputEditText editText,
            String mask
    ) {
        this.editText = editText;
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // replace() below fires this watcher again, and this flag stops that nested call from
        // reformatting.
        if (updating) return;

        updating = true;

        if (editable != null && editable.length() != 0) {
            // Remove all filters for now
            InputFilter[] filters = editable.getFilters();
            // Filters are lifted so they cannot change or reject the rebuilt text during
            // replace().
            editable.setFilters(new InputFilter[0]);

            // Save current raw text
            StringBuilder rawText = new StringBuilder();
            List<Character> rawValues = new ArrayList<>(editable.length());
            for (int i = 0; i < editable.length(); i++) rawValues.add(editable.charAt(i));

            // Reconstruct raw text using the mask
            for (int i = 0; i < mask.length(); i++) {
                // Example with mask "##-##": "123" becomes "12-3". Input left over past the mask
                // is dropped, and a literal is added only while input remains.
                final char maskChar = mask.charAt(i);
                if (rawValues.isEmpty()) break;

                char c = rawValues.get(0);
                // At a placeholder, leading characters that are not letters or digits are
                // discarded.
                if (isPlaceholder(maskChar)) {
                    if (!Character.isLetterOrDigit(c)) {
                        Iterator<Character> iterator = rawValues.iterator();
                        while (iterator.hasNext()) {
                            c = iterator.next();
                            if (Character.isLetterOrDigit(c)) break;
                            iterator.remove();
                        }
                    }
                    if (rawValues.isEmpty()) continue;
                    rawText.append(c);
                } else {
                    rawText.append(maskChar);
                    // An input character that differs from the literal is kept for the next mask
                    // position.
                    if (maskChar != c) continue;
                }
                rawValues.remove(0);
            }

            // Replace contents using raw text constructed above
            int currentLength = editable.length();
            int rawTextLength = rawText.length();
            editable.replace(0, currentLength, rawText, 0, rawTextLength);

            if (rawTextLength < currentLength) {
                // There was a deletion

                // Reposition cursor
                int pos = editText.getSelectionStart();
                // When the rebuilt text is empty, the cursor position is set unchanged.
                if (editable.length() != 0) {
                    int newLength = editable.length();
                    int maskLength = mask.length();
                    // Fast forward cursor until it reaches a placeholder character
                    while (pos < maskLength && !isPlaceholder(mask.charAt(pos))) {
                        pos++;
                    }
                    // Place the cursor after it, but not past the end of the text
                    pos++;
                    if (pos >= newLength) pos = newLength;
                }
                editText.setSelection(pos);
            }

            // Set filters back
            editable.setFilters(filters);
        }

        // This is reset on every call, including calls with empty text.
        updating = false;
    }

    public final boolean isPlaceholder(char c) {
        return c == '#';
    }
}
