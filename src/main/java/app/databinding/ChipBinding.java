/*
 * Binds a chip layout that has no variables. The constructor finds the Chip, tags the root and
 * marks the binding dirty, and executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.google.android.material.chip.Chip;

public final class ChipBinding extends ChipCategoryBinding {

    // bit 0: invalidate all
    public long   dirtyFlags = -1L;

    public ChipBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, (Chip) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.chip.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // this layout has no bound expressions
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so hasPendingBindings reports true from construction until
            // the first executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable ids, so every id is rejected and nothing is stored.
        return false;
    }
}
