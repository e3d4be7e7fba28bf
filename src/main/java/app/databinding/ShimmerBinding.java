/*
 * Concrete binding for a shimmer placeholder layout with no variables or expressions; it maps six
 * views, hands the points view to its base, and otherwise only runs the dirty-flag cycle in which
 * invalidateAll marks a pending bind and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import binding.BindingTags;

public final class ShimmerBinding extends SingleViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tvName, 1);
        VIEW_IDS.put(R.id.tvPoints, 2);
        VIEW_IDS.put(R.id.tvInfoMessage, 3);
        VIEW_IDS.put(R.id.linearProgressIndicator2, 4);
        VIEW_IDS.put(R.id.linearProgressIndicator3, 5);
    }

    public ShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the shimmer root and slots 1 to 5 are found by the ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ShimmerBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the tvPoints view, is the one view the base keeps.
        super(bindingComponent, root, (View) bindings[2]
        );
        View linearProgressIndicator2 = (View) bindings[4];
        View linearProgressIndicator3 = (View) bindings[5];
        View tvInfoMessage = (View) bindings[3];
        View tvName = (View) bindings[1];
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Every id is refused, so nothing can be bound through setVariable.
        return false;
    }
}
