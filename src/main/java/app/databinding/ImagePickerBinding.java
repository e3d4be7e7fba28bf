/*
 * Binds a small picker layout with a heading, a close icon and two options, and has no data to
 * apply. The constructor maps five view slots, passes three of them to the base class, tags the
 * root with this binding and calls invalidateAll(). That bit only lets hasPendingBindings() report
 * true until the next executeBindings() clears it.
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

/**
 * Has no variables or observed fields; its only dirty bit is 1, set by invalidateAll() and cleared by executeBindings().
 */
public final class ImagePickerBinding extends TextImageBinding {

    public long dirtyFlags;

    public ImagePickerBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: slot 0 is the root, and slots 1 to 4 come from ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ids));
    }

    private ImagePickerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView)objArr[3], (ImageView)objArr[2], (TextView)objArr[4]);
        this.dirtyFlags = -1;
        TextView heading = (TextView)objArr[1];
        ((ConstraintLayout)objArr[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public static final SparseIntArray ids;

    static {
        ids = new SparseIntArray();
        ids.put(R.id.heading, 1);
        ids.put(R.id.crossIcon, 2);
        ids.put(R.id.camera, 3);
        ids.put(R.id.gallery, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected, just as onFieldChange() never reports a
        // change.
        return false;
    }
}
