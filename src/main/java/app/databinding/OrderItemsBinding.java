/*
 * Binding for a paginated order-item list with an empty-state TextView that binds no data. It only
 * finds its views and keeps the dirty-flag bookkeeping that ViewDataBinding requires. The
 * view-model and listener setters do nothing, setVariable rejects every id, and a binding pass
 * just clears the single flag that invalidateAll left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

public final class OrderItemsBinding extends PaginatedListBinding {

    /**
     * Uses five slots: 0 is the root layout, 1 and 2 the guidelines, 3 the recycler and 4 the
     * empty text. The constructor reads only 0, 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.rvOrderItems, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }

    public OrderItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /* package private */ OrderItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4]
            , (PaginatedRecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that is ever set, so hasPendingBindings stays true from here
            // until executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel() {
    }

    @Override
    public final void setListener() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
