/*
 * Drives a shimmer placeholder from a nullable Boolean flag. setFlag marks bit 1 and invalidateAll
 * marks bit 2; executeBindings() reacts to either by starting or stopping the shimmer and by
 * passing the same value to AppUtils.setHiddenIf. No LiveData is observed, so updates arrive only
 * through setFlag or setVariable.
 */
package app.databinding;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding2 extends FlagBinding {

    /**
     * Bits: 1 flag, 2 full rebind. executeBindings() acts on either one (mask 3).
     */
    public long dirtyFlags = -1L;

    // views
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding2(DataBindingComponent DataBindingComponent, View view) {
        // One slot, the root view, which is the shimmer layout itself; no unbound view ids are
        // mapped.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 1, null, null));
    }

    private ShimmerBinding2(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view);
        shimmerLayout = (ShimmerFrameLayout) objArr[0];
        shimmerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 so the first bind runs even if setFlag is never called, which stops
            // the shimmer for a null flag.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean flag = false;
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean boolean_ = this.flag;
        // safeUnbox maps a null flag to false, so an unset flag stops the shimmer.
        if ((j & 3) != 0)
            flag = safeUnbox(boolean_);
        if ((j & 3) != 0) {
            ShimmerFrameLayout paramShimmerFrameLayout = this.shimmerLayout;
            boolean b = flag;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramShimmerFrameLayout, "<this>");
            // True starts the animation and false stops it; one of the two calls runs on every
            // bind that passes mask 3, even when the value has not changed.
            if (b) {
                paramShimmerFrameLayout.startShimmer();
            } else {
                paramShimmerFrameLayout.stopShimmer();
            }
            AppUtils.setHiddenIf(this.shimmerLayout, flag);
        }
    }

    @Override
    public void setFlag(Boolean boolean_) {
        flag = boolean_;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    /**
     * Accepts only id 69, the id setFlag notifies with; a non-Boolean value under that id fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
