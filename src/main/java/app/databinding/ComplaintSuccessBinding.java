/*
 * Binds the complaint success layout, which has no variables. It maps the icon, heading and close
 * button into binding slots and keeps only a dirty flag, so each rebind just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;

public final class ComplaintSuccessBinding extends LoadingButtonBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root layout, which needs
     * no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_success_icon, 1);
        sViewsWithIds.put(R.id.txtHeading, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }
    public long mDirtyFlags = -1L;

    public ComplaintSuccessBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 4 slots, 0 to 3, and the private constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ComplaintSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
               , (LoadingButton) bindings[3]
            );
        // The icon and heading are cast but kept only as locals, since no expression writes to
        // them.
        ImageView imgSuccessIcon = (ImageView) bindings[1];
        TextView txtHeading = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only marks the binding as up to date, which makes
            // hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
