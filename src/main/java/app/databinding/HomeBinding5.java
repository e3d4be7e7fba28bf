/*
 * Shows or hides a home-screen container based on the view model's categories LiveData. The
 * container is visible only while the value is Resource.Success. Dirty bits record what changed: 1
 * means the LiveData emitted, 2 means a new view model was set and 4 means invalidateAll was
 * called. executeBindings re-registers the LiveData observer and recomputes visibility whenever
 * any of these bits is set. For example, setting a view model whose categories hold a non-Success
 * value hides the container. When the LiveData later posts a Success value, onChangeCategories
 * sets bit 1 and the next pass shows it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.AppUtils;
import app.wrappers.Resource;
import binding.BindingTags;

import com.melvotra.shop.home.HomeViewModel;

public final class HomeBinding5 extends HomeBinding4 {

    public long mDirtyFlags = -1L;
    public final LinearLayout container;

    public HomeBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private HomeBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCategories((LiveData) variable, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mviewModel;
        // Stays false when no relevant bit is set, but the second block is skipped in that case.
        boolean invisible = false;
        if ((dirtyFlags & 7) != 0) {
            LiveData categories = null;

            if (viewModel != null) {
                categories = viewModel.getCategories();
            }
            // Watches slot 0 for changes, so later emissions reach onFieldChange. Passing null,
            // when there is no view model, unregisters any previous LiveData.
            updateLiveDataRegistration(0, categories);

            Resource categoriesValue = null;
            if (categories != null) {
                categoriesValue = (Resource) categories.getValue();
            }
            // Hidden until the categories have loaded successfully.
            invisible = !(categoriesValue instanceof Resource.Success);
        }
        if ((dirtyFlags & 7) != 0) {
            AppUtils.setHiddenIf(this.container, invisible);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangeCategories(LiveData categories, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the binding dirty. Returning true
        // tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.mviewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Uses the same id that setVariable maps to the view model.
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
