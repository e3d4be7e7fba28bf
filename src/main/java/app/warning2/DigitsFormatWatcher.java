/*
 * Reformats an EditText's digits each time its text changes. onTextChanged strips every non-digit,
 * runs the digits through Utils' phone-number formatter with the mask, and writes the result back
 * with the cursor at the end. The isUpdating flag marks the change caused by that write-back, so
 * the callback that follows only clears the flag instead of formatting again.
 */
package app.warning2;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

import app.shop.support.Utils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Formats the digits typed into an edit text with the given mask.
 * Without a mask the input is limited to 15 characters and left unformatted.
 */
public final class DigitsFormatWatcher implements TextWatcher {

    public EditText editText;
    public String mask;
    public boolean isUpdating;
    public DigitsFormatWatcher(EditText editText, String mask) {
        this.editText = editText;
        this.mask = mask;

        // setFilters replaces any filters already on the view. With a mask the limit is the mask's
        // length, so a 14-character mask allows 14 characters.
        this.editText.setFilters(new InputFilter.LengthFilter[] {
                new InputFilter.LengthFilter(mask != null ? mask.length() : 15)
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        String str = s.toString();
        Pattern pattern = Pattern.compile("[^\\d]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(str, "input");
        String cleaned = pattern.matcher((CharSequence)str).replaceAll("");

        Intrinsics.checkNotNullExpressionValue(cleaned, "nativePattern.matcher(in…).replaceAll(replacement)");
        // Input with no digits, such as an emptied field, is left as typed and the flag is not
        // touched.
        if (cleaned.length() == 0) {
            return;
        } else {
            StringBuilder text = new StringBuilder();
            if (isUpdating) {
                // Change caused by our own setText call
                if (mask != null) {
                    Utils.instance.formatPhoneNumber(mask, cleaned);
                }
                isUpdating = false;
            } else if (mask != null && !(mask.length() == 0)) {
                String formatted = Utils.instance.formatPhoneNumber(mask, cleaned);
                text.append(formatted);
                isUpdating = true;
                editText.setText(text.toString());
                editText.setSelection(text.length());
            } else {
                // Without a usable mask the text is written back unchanged. Setting the flag first
                // makes the callback triggered by this setText the one that clears it.
                isUpdating = true;
                text.append(s);
                editText.setText(text.toString());
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
