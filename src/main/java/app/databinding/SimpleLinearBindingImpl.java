/*
 * Binds a layout whose only bound view is the root LinearLayout. It holds no variables, so
 * setVariable declines every id. On a dirty pass, executeBindings computes a hidden flag and
 * passes it to AppUtils.setHiddenIf for the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import app.util.AppUtils;

public final class SimpleLinearBindingImpl extends ItemBindingBase {

    public final LinearLayout rootLayout;

    public long pendingFlags;

    public SimpleLinearBindingImpl(DataBindingComponent c, View view) {
        // One slot, which holds the root itself.
        this(c, view, ViewDataBinding.mapBindings(c, view, 1, null, null));
    }

    private SimpleLinearBindingImpl(DataBindingComponent c, View view, Object[] bindings) {
        super(c, view);
        this.pendingFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is accepted by the mask 3 checks in executeBindings.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        boolean hidden = false;
        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox turns null into false, so hidden is false on every pass and setHiddenIf
            // always receives false.
            hidden = ViewDataBinding.safeUnbox((Boolean) null);
        }
        if ((dirtyFlags & 3L) != 0) {
            AppUtils.setHiddenIf(rootLayout, hidden);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
