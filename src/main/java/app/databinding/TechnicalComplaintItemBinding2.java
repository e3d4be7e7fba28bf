/*
 * Binds one technical complaint row to a checkbox. The checkbox shows the item's title and
 * selected state, and tapping it flips the item's selected field. setItem sets a dirty bit and
 * requests a rebind, and executeBindings writes the title and checked state for a new item or a
 * full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintItem;

import app.ui.listener.PositionClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import ui.binding.TextViewBindings;

public final class TechnicalComplaintItemBinding2 extends TechnicalComplaintItemBinding implements PositionClickListener.ClickCallback {

    /**
     * Bits: 0x1 new item, 0x2 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final PositionClickListener mCallback10;

    public TechnicalComplaintItemBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No view has an ID without an expression, so the map is null. Slot 0 is the root and slot
        // 1 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TechnicalComplaintItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
               , (CheckBox) bindings[1]
            );
        this.checkbox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback10 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        java.lang.String itemTitle = null;
        TechnicalComplaintItem item = mItem;

        // With no item the title is null and the box is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.selected
                itemSelected = item.selected;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindings.setTextIfChanged(this.checkbox, itemTitle);
            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemSelected);
        }
        // The click listener is installed only on a full rebind, not for each new item.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkbox.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int arg_1){
        // localize variables for thread safety
        // item
        TechnicalComplaintItem item_1 = mItem;
        // item != null
        boolean itemJavaLangObjectNull = (item_1) != (null);

        // A checkbox toggles itself on click, and this line flips the model to match. No rebind is
        // requested, so the view keeps the state the click gave it. For example, an unselected
        // item becomes selected and the box shows checked.
        if (itemJavaLangObjectNull) {
            item_1.selected = !item_1.selected;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both masks, so a full rebind writes the text, the checked state and
                // the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setItem(@androidx.annotation.Nullable TechnicalComplaintItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as not handled, so the item must be set through setItem.
        return false;
    }
}
