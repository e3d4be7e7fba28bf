/*
 * Concrete binding that sets a button's text from a String variable. setLabel(), called directly
 * or through setVariable() with id 2, stores the text in mData, marks bit 0x1 and schedules a
 * rebind, while invalidateAll() marks 0x4. executeBindings() takes the bits under the lock and
 * applies the label whenever 0x1 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;
import binding.BindingTags;

import com.melvotra.shop.R;
import com.google.android.material.card.MaterialCardView;

import ui.binding.TextViewBindings;

public final class RadioCardBindingImpl extends CardButtonBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card is found by id at slot 2; the button at slot 1 and the root at slot 0 come from
        // binding tags.
        sViewsWithIds.put(R.id.radio_btn_card, 2);
    }

    public long dirtyFlags = -1L;

    public RadioCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RadioCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[1]
                ,(MaterialCardView) bindings[2]
                );
        // Tags are cleared on the two views not found through the id map.
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask in executeBindings(), so a forced rebind re-applies the label.
                dirtyFlags = 0x4L;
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
    public final void setLabel(String label) {
        // The field is stored before the bit is marked, so the next executeBindings() reads the new label.
        this.mData = label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the id that setVariable() accepts for the label.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setModel(OrderComplaintReasonUiModel model) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a label set during this pass triggers
            // another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String label = mData;

        // Example: setLabel("Late delivery") sets 0x1, 0x1 & 0x5 is nonzero, and the button shows
        // that text; a null label is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setTextIfChanged(this.button, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // A value of another type for id 2 throws ClassCastException; every other id returns
            // false.
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
