/*
 * Binding for a search app-bar layout. It maps three views: the AppBarLayout root at slot 0, a
 * toolbar at slot 1 and the custom autocomplete search box at slot 2. The search box is passed to
 * the base class, and the toolbar is only read into a local variable. The layout has no variables
 * or observed fields, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.widgets.CustomAutoCompleteTextView;
import com.google.android.material.appbar.AppBarLayout;

import binding.BindingTags;

public final class SearchToolbarBinding extends AutoCompleteBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.etSearchBox, 2);
    }
    public long mDirtyFlags = -1L;

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot 2 to CustomAutoCompleteTextView. The layout must therefore place that widget
        // type under etSearchBox.
        super(bindingComponent, root, (CustomAutoCompleteTextView) bindings[2]);
        Toolbar toolbar = (Toolbar) bindings[1];
        ((AppBarLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, but clearing the flag makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
