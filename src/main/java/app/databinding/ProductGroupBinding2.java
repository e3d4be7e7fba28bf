/*
 * Shows or hides two overlays of a product-group screen based on a ProductGroupViewModel. The view
 * model's group-result LiveData is registered as observed slot 0. When its value changes,
 * onFieldChange sets bit 1 and the framework schedules executeBindings, which decides the loading
 * layout's state from whether the current value is Resource.Loading. Bit 2 marks a new view model
 * and bit 4 a full refresh. The remote-config check for the frame layout runs only on a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.shop.support.RemoteConfigManager2;
import app.wrappers.Resource;
import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.productdetails.ProductGroupViewModel;
import com.google.android.material.tabs.TabLayout;

public final class ProductGroupBinding2 extends ProductGroupBinding {
    /**
     * Maps the ids of views that carry no binding tag to their mapBindings slots, so the app bar,
     * toolbar, tabs and pager are found by id.
     */
    public static final SparseIntArray viewsWithIds;
    public final FrameLayout loadingLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 3);
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.tabVariants, 5);
        sparseIntArray.put(R.id.view_pager, 6);
    }

    public ProductGroupBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: 0 is the root scroll view, 1 the loading layout, 2 the frame layout, and 3
        // to 6 come from the id table above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    private ProductGroupBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[2], (TabLayout) bindings[5], (Toolbar) bindings[4], (ViewPager2) bindings[6]);
        this.mDirtyFlags = -1;
        this.frameLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.loadingLayout = frameLayout;
        frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        LiveData liveData;
        Resource resource;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductGroupViewModel productGroupViewModel = this.mViewModel;
        boolean isLoading = false;
        if ((dirtyFlags & 7) != 0) {
            if (productGroupViewModel != null) {
                liveData = productGroupViewModel.getGroupResult();
            } else {
                liveData = null;
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or drops it when the model is null. LiveData updates arrive only once a lifecycle
            // owner is set on the binding.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                resource = (Resource) liveData.getValue();
            } else {
                resource = null;
            }
            // A null model, a null LiveData or any value that is not Loading leaves isLoading
            // false.
            if (resource instanceof Resource.Loading) {
                isLoading = true;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // This flag is read once per invalidateAll, not on each LiveData change, so a later
            // remote-config change shows only after the next full refresh.
            AppUtils.setHiddenIf(this.frameLayout, RemoteConfigManager2.INSTANCE.isOosAlternateItemEnabled());
        }
        if ((dirtyFlags & 7) != 0) {
            AppUtils.setHiddenIf(this.loadingLayout, isLoading);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the view model's group result LiveData
        if (localFieldId != 0) {
            return false;
        }
        // LiveData observers report fieldId 0. Returning true is what makes the framework request
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(ProductGroupViewModel productGroupViewModel) {
        this.mViewModel = productGroupViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((ProductGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
