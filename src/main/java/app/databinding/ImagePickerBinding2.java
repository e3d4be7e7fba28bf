/*
 * Data binding for a layout with a close icon and camera and gallery views. It has no variables
 * and binds no values, so its dirty flag only records whether a first pass is still pending.
 * setVariable() rejects every id, and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import binding.BindingTags;

public final class ImagePickerBinding2 extends DialogCameraGallerySelectionBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // Places ivClose, camera and gallery in slots 1 to 3 of the four-slot array that
        // mapBindings() fills; slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.ivClose, 1);
        sViewIds.put(R.id.camera, 2);
        sViewIds.put(R.id.gallery, 3);
    }

    public ImagePickerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ImagePickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (camera), slot 3 (gallery) and slot 1 (ivClose) to the base class,
        // following the table above.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Clearing the flag is what makes hasPendingBindings()
            // report false after the first pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
