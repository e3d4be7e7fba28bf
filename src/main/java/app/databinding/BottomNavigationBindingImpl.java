/*
 * Concrete binding for a layout whose only bound view is a BottomNavigationView. It has no
 * variables and observes nothing, so each rebind only clears the dirty bits. The constructors map
 * the view tree into a two-slot array, hand slot 1 to the parent class, tag the root with this
 * binding and schedule the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;

import com.melvotra.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavigationBindingImpl extends BottomNavBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Looks the navigation view up by id and stores it at index 1; index 0 is the root layout.
        sViewsWithIds.put(R.id.bottom_navigation_view, 1);
    }

    /**
     * All bits set until the first executeBindings(), so hasPendingBindings() reports pending work right after construction.
     */
    public long dirtyFlags = -1L;

    public BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the navigation view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (BottomNavigationView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key, so the
        // binding can be read back from the view.
        root.setTag(BindingTags.dataBinding, this);
        // Runs after the field initializer, so dirtyFlags goes from -1 to 0x1. Either value makes
        // hasPendingBindings() return true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public final void executeBindings() {
        // Nothing is bound, so the pass only resets the flags that invalidateAll() set.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
