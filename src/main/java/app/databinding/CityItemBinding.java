/*
 * Hands the three views of a city row (viewCityBox, ivCityMonument, txtCityName), found by id, to
 * the base binding; there are no variables to bind. invalidateAll sets a single dirty bit and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;

import com.melvotra.shop.R;

public final class CityItemBinding extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.viewCityBox, 1);
        sViewsWithIds.put(R.id.ivCityMonument, 2);
        sViewsWithIds.put(R.id.txtCityName, 3);
    }

    public CityItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private CityItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array slots are 0 root, 1 box view, 2 image and 3 text; they are passed in the order the
        // base constructor takes, not in slot order.
        super(dataBindingComponent, view, (ImageView) objArr[2], (ConstraintLayout) objArr[0], (TextView) objArr[3], (View) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding only clears the flag that
            // invalidateAll set.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        return false;
    }
}
