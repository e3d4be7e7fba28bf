/*
 * Data binding for a layout with a close image, a heading and an okay LoadingButton, with no
 * variables to bind. The view-id table places those views in slots 1 to 3 of a four-slot array,
 * and the base class receives the button and the close image. The dirty flag only records whether
 * a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import binding.BindingTags;

public final class OkayDialogBinding extends ComplaintButtonBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.image_close, 1);
        sViewIds.put(R.id.text_heading, 2);
        sViewIds.put(R.id.button_okay, 3);
    }

    public OkayDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private OkayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LoadingButton) bindings[3], (ImageView) bindings[1]);
        // -1 marks the binding pending. invalidateAll() below narrows it to 1, which still counts
        // as pending until executeBindings() clears it.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are registered for observation, so no change is ever recorded.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
