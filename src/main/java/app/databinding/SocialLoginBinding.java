/*
 * Data binding for a layout whose views are listed in sViewIds. It binds no variables and observes
 * nothing, and its only state is a dirty flag that stays set until the first pass. The base class
 * is given no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import binding.BindingTags;

public final class SocialLoginBinding extends BaseScreenBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Assigns eleven view ids to slots 1 to 11 of the twelve-slot array that mapBindings()
        // fills. The constructor reads only slot 0, the root.
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.text_header, 1);
        sViewIds.put(R.id.view_group_fb, 2);
        sViewIds.put(R.id.image_fb, 3);
        sViewIds.put(R.id.text_facebook, 4);
        sViewIds.put(R.id.view_group_google, 5);
        sViewIds.put(R.id.image_google, 6);
        sViewIds.put(R.id.text_google, 7);
        sViewIds.put(R.id.button_skip, 8);
        sViewIds.put(R.id.guideline_start, 9);
        sViewIds.put(R.id.guideline_end, 10);
        sViewIds.put(R.id.guideline_top, 11);
    }

    public SocialLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private SocialLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // invalidateAll() replaces -1 with 1. Either value keeps hasPendingBindings() true until
        // executeBindings() zeroes the flag.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to apply, so a pass only clears the flag.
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
        // No variable ids exist, so every id is rejected and false is returned.
        return false;
    }
}
