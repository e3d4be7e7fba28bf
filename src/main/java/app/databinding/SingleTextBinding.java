/*
 * Shows one String in a single TextView. setValue(), or setVariable() with id 38, stores the
 * string and sets bit 1, while invalidateAll() sets bit 2. executeBindings() clears the mask and,
 * when either bit is set, pushes the stored value into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class SingleTextBinding extends StringValueBinding {

    public long dirtyFlags;

    public final TextView textView;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        // The root view itself is the TextView: one slot and no ids table, so objArr[0] is the
        // view passed in.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        dirtyFlags = -1;
        this.textView = (TextView) objArr[0];
        this.textView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String value;
        synchronized (this) {
            j = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // A null value is passed unchanged to setTextIfChanged.
        value = this.value;

        if ((j & 3) != 0) {
            TextViewBindings.setTextIfChanged(this.textView, value);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in the mask executeBindings() tests, so the text is set on the first bind even if
            // setValue was never called.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setValue(String obj) {
        // Stored before the bit is set, so the scheduled bind reads this value.
        this.value = obj;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a non-String value fails the cast with
        // ClassCastException.
        if (38 == variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
