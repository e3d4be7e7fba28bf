/*
 * Concrete binding for a two-text layout bound to one ReferralMessageItem variable. setItem(),
 * called directly or through setVariable() with id 38, stores the item, marks bit 0x1 and
 * schedules a rebind, while invalidateAll() marks 0x2. executeBindings() takes the bits under the
 * lock and, if either bit is set, passes null to setTextIfChanged for both text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.referral.program.ReferralProgramUiModel;
import binding.BindingTags;

import ui.binding.TextViewBindings;

public final class LabelValueBindingImpl extends TextPairBinding  {

    public long dirtyFlags = -1L;

    public LabelValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map, so only views carrying binding tags are mapped: the root at 0
        // and the two texts at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LabelValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2]
                ,(TextView) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask in executeBindings(), so a forced rebind resets both texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralMessageItem item) {
        this.mItem = item;
        // Marks bit 0x1, which the 0x3 mask in executeBindings() covers.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 38, the same id that setVariable() accepts for this item.
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set while this pass runs is
            // kept for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralMessageItem item = mItem;

        // Example: after setItem() the bits are 0x1, 0x1 & 0x3 is nonzero, and both texts are
        // applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindings.setTextIfChanged(this.title, null);
            TextViewBindings.setTextIfChanged(this.subtitle, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            // The cast throws ClassCastException when a value of another type is passed for id 38.
            setItem((ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralMessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
