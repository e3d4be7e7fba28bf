/*
 * Binds an OrderHeader row. The header's title goes to the text view, and its showSeparator flag
 * is passed to AppUtils.setHiddenIf for the image view. setWarning stores the item and sets bit 0,
 * and invalidateAll sets bit 1. executeBindings clears both bits and rebinds when either one was
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orders.OrderHeader;
import app.util.AppUtils;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class ActivityItemBinding extends WarningItemBinding {

    // bit 0: item, bit 1: invalidate all
    public long   dirtyFlags = -1L;

    public ActivityItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots and no id map are used. Slot 0 is the root ConstraintLayout, slot 1 the
        // title and slot 2 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2], (TextView) bindings[1]);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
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
        boolean isShown = false;
        String title = null;
        OrderHeader item = mItem;

        // With a null item both values keep their defaults. The title is set to null and the image
        // is treated as if showSeparator were false.
        if (((dirtyFlags & 0x3L) != 0) && (item != null)) {
            // read OrderHeader.title
            title = item.title;
            // read OrderHeader.showSeparator
            isShown = item.showSeparator;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.setHiddenIf(this.image, isShown);

            // setTextIfChanged receives the title on every rebind, including null titles.
            TextViewBindings.setTextIfChanged(this.title, title);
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

    /**
     * Returns false for every change, because the row registers no observables. Edits to the
     * fields of the same OrderHeader appear only after setWarning or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setWarning(OrderHeader item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setWarning((OrderHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
