/*
 * Concrete binding for the transaction history layout, which has a PaginatedRecyclerView and an
 * empty-state TextView but no binding expressions. The constructor maps three slots, clears the
 * root ConstraintLayout's tag, stores itself on the root and marks itself dirty. executeBindings
 * writes nothing and just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.melvotra.shop.R;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

public final class TransactionHistoryBinding extends BaseDataBinding {

    /**
     * Both views are mapped only by id, into slots 1 and 2 after the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTransactionHistory, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    public TransactionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TransactionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts require these view types under those ids; a mismatch throws ClassCastException
        // while the binding is being built.
        TextView emptyView = (TextView) bindings[2];
        PaginatedRecyclerView rvTransactionHistory = (PaginatedRecyclerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 only keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
