/*
 * Binds a sheet layout that has no variables or binding expressions: mapBindings finds the views
 * by id, the RecyclerView in slot 3 is passed to the base, and executeBindings only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;

public final class RecyclerSheetBinding extends BaseRecyclerBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids without expressions are mapped to their slots so mapBindings can place them; the
        // constructor uses only slot 3.
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.crossIcon, 2);
        sViewsWithIds.put(R.id.recyclerviewId, 3);
        sViewsWithIds.put(R.id.done, 4);
    }

    public long mDirtyFlags = -1L;

    public RecyclerSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind; it only tells
                // hasPendingBindings that a pass is due.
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
        // No LiveData or observable fields are registered, so no change can request a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as unknown.
        return false;
    }
}
