/*
 * Data-binding helpers for TextView text: setTextIfChanged writes only text that differs from what
 * the view shows, sparing watchers a no-op setText; setTextWatcher keeps at most one
 * BindingTextWatcher per view by tracking it in a view tag; getTextString reads the text back as a
 * String.
 */
package ui.binding;

import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.ids.IdResources;

public final class TextViewBindings {

    // setTextIfChanged under the name some bindings call.
    public static void setText(TextView textView, CharSequence text) {
        setTextIfChanged(textView, text);
    }

    public static void setTextIfChanged(TextView textView, CharSequence text) {
        CharSequence oldText = textView.getText();
        if (text != oldText) {
            // A null new text on an empty view counts as unchanged.
            if (text == null && oldText.length() == 0) {
                return;
            }

            boolean changed = true;
            // Spanned text is compared with equals, so span differences can count as a change;
            // plain text is compared character by character, and a length difference leaves
            // changed true.
            if (text instanceof Spanned) {
                changed = !text.equals(oldText);
            } else if ((text == null) == (oldText == null)) {
                if (text == null) {
                    changed = false;
                } else if (text.length() == oldText.length()) {
                    int length = text.length();

                    changed = false;
                    // Example: "abc" against a view showing "abd" differs at index 2, so setText
                    // runs.
                    for (int i = 0; i < length; ++i) {
                        if (text.charAt(i) != oldText.charAt(i)) {
                            changed = true;
                            break;
                        }
                    }
                }
            }

            if (changed) {
                textView.setText(text);
            }
        }
    }

    public static void setTextWatcher(final TextView textView, final InverseBindingListener charSequenceAttrChanged) {
        final BindingTextWatcher bindingTextWatcher;
        if (charSequenceAttrChanged == null) {
            bindingTextWatcher = null;
        } else {
            bindingTextWatcher = new BindingTextWatcher(charSequenceAttrChanged);
        }
        int tagId = IdResources.textWatcher;
        Object tag = textView.getTag(tagId);
        // The new watcher, or null, replaces the tag before the old one is removed; calling twice
        // with the same listener still leaves a single watcher attached.
        textView.setTag(tagId, bindingTextWatcher);
        final TextWatcher textWatcher = (TextWatcher) tag;
        if (textWatcher != null) {
            textView.removeTextChangedListener(textWatcher);
        }

        if (bindingTextWatcher != null) {
            textView.addTextChangedListener(bindingTextWatcher);
        }
    }

    public interface OnTextChangedListener {
        void onChange();
    }

    public interface BeforeTextChangedListener {
        void onChange();
    }

    public interface AfterTextChangedListener {
        void onChange();
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }
}
