/*
 * Concrete binding for the layout whose WebView has the id wvThreeDs. The constructor maps the
 * root and the web view, hands the web view to WebViewBinding2, and tags the root with this
 * binding. Its single dirty bit only records that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.melvotra.shop.R;

/**
 * Binding with a single WebView and no bound expressions. executeBindings() only clears the flags, and
 * onFieldChange never reports a change.
 */
public final class ThreeDsWebViewBinding extends WebViewBinding2  {

    /**
     * wvThreeDs has no expression, so it gets slot 1 through this map; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvThreeDs, 1);
    }

    public long dirtyFlags;


    public ThreeDsWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, for the root ConstraintLayout and the WebView, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ThreeDsWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the web view passed to the base. The root layout in slot 0 has its mapping tag
        // cleared afterwards.
        super(bindingComponent, root
            , (WebView) bindings[1]
        );
        // invalidateAll() below replaces this -1 with 0x1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * True from invalidateAll until the next executeBindings; after construction, only those two
     * change the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single bit 0x1 and requests a rebind, whose pass only clears it again.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
    }

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
