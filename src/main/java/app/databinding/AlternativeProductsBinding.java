/*
 * Binds a product-group screen: a RecyclerView gets an adapter and the Resource held in the view
 * model's products LiveData, next to an included loader layout. The setters store the adapter or
 * view model, set a dirty bit and request a rebind, and LiveData changes come back through
 * onFieldChange and set a bit of their own. executeBindings copies and clears the bits, then
 * applies only the parts those bits cover. The loader binding receives this binding's
 * invalidation, pending-state checks and lifecycle owner, and it is executed at the end of every
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetails.AlternateProductAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.wrappers.Resource;
import com.melvotra.shop.R;
import com.melvotra.shop.productdetails.ProductGroupViewModel;

public final class AlternativeProductsBinding extends ProductGroupBinding3 {

    /**
     * Describes one included layout on the root. The size 5 matches the slot count given to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    /**
     * Puts two layout views into slots 3 and 4 of the mapped array. Nothing else here uses them.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Bits: 1 means the products LiveData changed, 2 the adapter was set, 4 the view model was
     * set, 8 everything is invalid. It holds -1 (all bits) until the constructor's invalidateAll
     * replaces it with 8.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final BaseEmptyBinding loaderLayout;

    /**
     * mapBindings fills five slots: 0 is the ConstraintLayout root, 1 the RecyclerView, 2 the
     * included loader binding, and 3 and 4 the viewIds views.
     */
    public AlternativeProductsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private AlternativeProductsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] arrObject) {
        // The RecyclerView in slot 1 becomes the base's groupList.
        super(bindingComponent, root, (RecyclerView) arrObject[1]);

        ((ConstraintLayout) arrObject[0]).setTag(null);
        loaderLayout = (BaseEmptyBinding) arrObject[2];

        // Registering the loader as contained ties it to this binding. The step is skipped if slot
        // 2 came back null.
        if (loaderLayout != null) {
            AlternativeProductsBinding.this.setContainedBinding(loaderLayout);
        }
        groupList.setTag(null);

        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    static {
        // The root's include puts the loader layout into array slot 2.
        includes.setIncludes(0,
                new String[]{"product_detail_alternate_loader"},
                new int[]{2},
                new int[]{R.layout.product_detail_alternate_loader});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dividerAlternateProduct, 3);
        viewIds.put(R.id.txtRecommendedAlternatives, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // It assigns instead of OR-ing, because bit 8 alone is enough: both masks in
            // executeBindings (13 and 10) contain it.
            this.dirtyFlags = 8L;
        }
        // Invalidates the loader too, so it also rebinds fully.
        loaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when either this binding or the loader still has changes to apply.
        if (loaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the products LiveData registered in executeBindings. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductsResult((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProductsResult(LiveData ViewModelProductsResult, int fieldId) {
        // Only fieldId 0 sets bit 1. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock means that changes made during the pass set bits for
        // the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlternateProductAdapter groupItem = this.groupItem;
        ProductGroupViewModel viewModel = this.viewModel;
        Resource resourceViewModelProductsResultProductGroupValue = null;
        LiveData viewModelProductsResult = null;

        // 13 = 1|4|8. The LiveData is read again when its value changed, the view model changed,
        // or everything is invalid. For example, after setViewModel alone the flags are 4, and 4 &
        // 13 = 4, so the LiveData is fetched again.
        if ((dirtyFlags & 13L) != 0) {
            if (viewModel != null) {
                viewModelProductsResult = viewModel.getProductsResult();
            }
            // Registering slot 0, even with null, moves observation to the current LiveData and
            // drops the previous one.
            updateLiveDataRegistration(0, viewModelProductsResult);

            if (viewModelProductsResult != null) {
                resourceViewModelProductsResultProductGroupValue = (Resource) viewModelProductsResult.getValue();
            }
        }

        // 10 = 2|8, so the adapter is reattached only when it is set or on a full invalidation.
        if ((dirtyFlags & 10L) != 0) {
            groupList.setAdapter(groupItem);
        }
        if ((dirtyFlags & 13L) != 0) {
            // The value is null when there is no view model or no value yet, and it is still
            // passed along.
            RecyclerViewExtensionsKt.submitFlowOptionally(groupList, resourceViewModelProductsResultProductGroupValue, true);
        }
        // The loader is bound last, on every pass.
        loaderLayout.executePendingBindings();
    }

    @Override
    public final void setGroupItem(@Nullable AlternateProductAdapter groupItem) {
        // Stores the adapter, sets bit 2 and notifies property 4. The adapter reaches groupList on
        // the next pass.
        this.groupItem = groupItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ProductGroupViewModel viewModel) {
        // Sets bit 4, so the next pass looks up the products LiveData again on the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loader gets the same owner as this binding.
        this.loaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setGroupItem((AlternateProductAdapter) variable);
        } else if (88 == variableId) {
            setViewModel((ProductGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
