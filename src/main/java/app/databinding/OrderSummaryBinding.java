/*
 * Binding for an order-summary layout with no variables or expressions: it only locates views and
 * tracks whether a pass is pending. invalidateAll sets the single dirty bit and requests a rebind,
 * executeBindings just clears it, and setVariable and onFieldChange reject every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;

public final class OrderSummaryBinding extends SimpleBinding {

    /**
     * Ids for slots 1 to 7; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll sets 1; either value makes hasPendingBindings true.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.order, 2);
        sparseIntArray.put(R.id.inProgress, 3);
        sparseIntArray.put(R.id.wallet, 4);
        sparseIntArray.put(R.id.alcs, 5);
        sparseIntArray.put(R.id.address, 6);
        sparseIntArray.put(R.id.addressValue, 7);
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots and no includes; the constructor uses the slot array only to clear the
        // root's tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
