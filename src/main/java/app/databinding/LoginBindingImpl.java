/*
 * Concrete binding for the login layout's three views with nothing bound. The constructor maps the
 * views, passes them to the parent in its order, tags the root and schedules a rebind;
 * executeBindings() only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;

import com.melvotra.shop.R;

public final class LoginBindingImpl extends LoginBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both views are found by id: the message at index 1 and the button at index 2, with the
        // root at 0.
        sViewsWithIds.put(R.id.txtLoginMessage, 1);
        sViewsWithIds.put(R.id.btnLogin, 2);
    }

    public long dirtyFlags = -1L;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes loginButton, slot 0 becomes rootLayout and slot 1 becomes loginMessage,
        // matching the parent constructor's order.
        super(bindingComponent, root,
                (TextView) bindings[2]
                ,(ConstraintLayout) bindings[0]
                ,(TextView) bindings[1]
                );
        // Only the root's tag is cleared; the other two views are found by id.
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value reports pending work until
                // executeBindings() clears it.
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
