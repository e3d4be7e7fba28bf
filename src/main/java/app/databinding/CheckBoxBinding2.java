/*
 * Binds one filter option to a CheckBox: the FilterModel's name becomes the box's text and its
 * isChecked field the checked state. setHandler sets bit 0 and invalidateAll sets bit 1.
 * executeBindings copies and clears the flags under the lock and rebinds when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filters.FilterModel;
import binding.BindingTags;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import ui.binding.TextViewBindings;

public final class CheckBoxBinding2 extends CheckBoxBinding {

    // bit 0: handler, bit 1: invalidate all
    public long   dirtyFlags = -1L;

    public CheckBoxBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The layout's only view, slot 0 of a one-slot array, is the CheckBox itself.
        super(bindingComponent, root, (CheckBox) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.checkBox.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = null;
        final FilterModel handler = mHandler;
        boolean isChecked = false;

        // The fields are read once per rebind and no observer is registered. Changing isChecked on
        // the same model shows only after setHandler or invalidateAll. With a null handler the box
        // is unchecked and its text is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler.name
                name = handler.name;
                // read handler.isChecked
                isChecked = handler.isChecked;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
            TextViewBindings.setTextIfChanged(this.checkBox, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setHandler(FilterModel handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    /**
     * 31 is the same id setHandler passes to notifyPropertyChanged. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setHandler((FilterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
