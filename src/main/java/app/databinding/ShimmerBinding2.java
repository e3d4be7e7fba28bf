package app.databinding;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Drives a ShimmerFrameLayout's animation and visibility from the bound flag.
 */
public final class ShimmerBinding2 extends FlagBinding {

    /**
     * Bits: 1 flag, 2 full rebind. d() acts on either one (mask 3).
     */
    public long dirtyFlags = -1L;

    // views
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding2(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.m(DataBindingComponent, view, 1, null, null));
    }

    private ShimmerBinding2(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view);
        shimmerLayout = (ShimmerFrameLayout) objArr[0];
        shimmerLayout.setTag(null);
        view.setTag(w0.a_2.dataBinding, this);
        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean n(int i, Object obj, int i2) {
        // No LiveData is observed, so only the flag setter or a full rebind triggers a pass.
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        p();
    }

    @Override
    public void d() {
        boolean flag = false;
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean boolean_ = this.flag;
        if ((j & 3) != 0)
            flag = r(boolean_);
        if ((j & 3) != 0) {
            ShimmerFrameLayout paramShimmerFrameLayout = this.shimmerLayout;
            boolean b = flag;
            sm.i_2.e(paramShimmerFrameLayout, "<this>");
            if (b) {
                la.b_2 shimmerDrawable = paramShimmerFrameLayout.b;
                ValueAnimator valueAnimator = shimmerDrawable.e;
                if (valueAnimator != null) {
                    // Starts only an animator that exists, is not yet running and whose drawable
                    // has a callback. Repeated binds therefore never restart it, and a drawable
                    // not attached to a view is not animated.
                    if (!valueAnimator.isStarted()) {
                        if (shimmerDrawable.getCallback() != null)
                            shimmerDrawable.e.start();
                    }
                }
            } else {
                paramShimmerFrameLayout.b();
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
        b(69);
        p();
    }

}
