/*
 * Binds a layout whose root is a single TextView with no variables; the view is handed to the
 * base, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding2 extends BaseTextBinding {

    public long mDirtyFlags = -1L;

    // Views the base holds under other names.
    private final TextView textView;

    public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no id map yields the root in slot 0, cast to TextView.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView = text;
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only marks the binding as up to date for hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
