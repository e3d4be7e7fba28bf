/*
 * Forwards text edits of a TextView to data binding: each onTextChanged call notifies the
 * InverseBindingListener so the bound value can be read back. The before, on and after listener
 * fields are all null after construction, so only the attribute listener ever fires.
 */
package ui.binding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class BindingTextWatcher implements TextWatcher {
    public final InverseBindingListener attributeListener;
    public final TextViewBindings.AfterTextChangedListener afterTextChangedListener;
    public final TextViewBindings.BeforeTextChangedListener beforeTextChangedListener = null;
    public final TextViewBindings.OnTextChangedListener onTextChangedListener = null;

    @Override
    public final void afterTextChanged(Editable editable) {
        TextViewBindings.AfterTextChangedListener afterTextChangedListener = this.afterTextChangedListener;
        if (afterTextChangedListener != null) {
            afterTextChangedListener.onChange();
        }
        return;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextViewBindings.BeforeTextChangedListener beforeTextChangedListener = this.beforeTextChangedListener;
        if (beforeTextChangedListener != null) {
            beforeTextChangedListener.onChange();
        }
        return;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TextViewBindings.OnTextChangedListener onTextChangedListener = this.onTextChangedListener;
        if (onTextChangedListener != null) {
            onTextChangedListener.onChange();
        }
        InverseBindingListener listener = this.attributeListener;
        if (listener != null) {
            listener.onChange();
        }
        return;
    }

    /**
     * The listener may be null, in which case the watcher does nothing; setTextWatcher only builds
     * one for a non-null listener.
     */
    public BindingTextWatcher(InverseBindingListener listener) {
        this.attributeListener = listener;
        this.afterTextChangedListener = null;
    }
}
