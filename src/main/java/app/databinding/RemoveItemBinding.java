/*
 * Holds a two-button confirmation layout that has no bound variables. It maps the views, passes
 * the two buttons to its base, and its binding cycle only clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;

public final class RemoveItemBinding extends TwoButtonBinding {

    /**
     * Slots 1 to 5. Slots 4 and 5 (btnNo and btnRemove) go to the base constructor.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    public RemoveItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with slot 0 being the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RemoveItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] arrObject) {
        super(bindingComponent, root, (Button) arrObject[4], (Button) arrObject[5]);

        ((ConstraintLayout) arrObject[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shoppingIcon, 1);
        viewIds.put(R.id.heading, 2);
        viewIds.put(R.id.msg, 3);
        viewIds.put(R.id.btnNo, 4);
        viewIds.put(R.id.btnRemove, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit, and it means the binding has not run yet.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
        // There is nothing to apply. Clearing the bits makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
