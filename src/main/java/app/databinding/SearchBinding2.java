/*
 * Binds a search screen: a results list fed by an adapter and the view model's product LiveData,
 * plus three included bindings for the search toolbar, a no-products view and a loader. The
 * Resource subtype of the LiveData value drives the no-products visibility, the loader flag and
 * the list's hidden state, and the same value is submitted to the list. Setters and callbacks from
 * the LiveData and the header set dirty bits. executeBindings clears them, applies only the
 * affected parts, then executes all three included bindings, which also receive this binding's
 * invalidation, pending checks and lifecycle owner.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ProductAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.wrappers.Resource;
import com.melvotra.shop.R;
import com.melvotra.shop.search.SearchViewModel;

public final class SearchBinding2 extends SearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    /**
     * Bits: 1 means the products LiveData changed, 2 the header binding changed, 4 the adapter was
     * set, 8 the view model was set, 16 everything is invalid.
     */
    public long dirtyFlags = -1L;

    /**
     * Included binding in slot 3. It receives the Empty flag through setVisible.
     */
    @Nullable
    public final GroupToggleBinding noProductsFoundLayout;

    /**
     * Included binding in slot 4. It receives the Loading flag through setFlag.
     */
    @Nullable
    public final BooleanBinding productsLoaderLayout;

    public SearchBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the results list, 2 the search header, 3 the
        // no-products binding, 4 the loader binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, null));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] arrObject) {
        super(bindingComponent, root, (ConstraintLayout) arrObject[0], (RecyclerView) arrObject[1], (AutoCompleteBinding) arrObject[2]);
        this.noProductsFoundLayout = (GroupToggleBinding) arrObject[3];
        if (this.noProductsFoundLayout != null) {
            SearchBinding2.this.setContainedBinding(this.noProductsFoundLayout);
        }
        this.productsLoaderLayout = (BooleanBinding) arrObject[4];
        if (this.productsLoaderLayout != null) {
            SearchBinding2.this.setContainedBinding(this.productsLoaderLayout);
        }

        rootLayout.setTag(null);
        resultsList.setTag(null);

        // The header is registered after super has stored it in the base field.
        if (searchHeader != null) {
            SearchBinding2.this.setContainedBinding(searchHeader);
        }

        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The root's three includes fill slots 2, 3 and 4, in that order.
        includes.setIncludes(0,
                new String[]{"search_toolbar", "layout_no_products_found", "products_recycler_view_loader"},
                new int[]{2, 3, 4},
                new int[]{R.layout.search_toolbar, R.layout.layout_no_products_found, R.layout.products_recycler_view_loader});
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in both masks used later, 25 and 20.
            this.dirtyFlags = 16L;
        }
        // All three included bindings are invalidated so that each one rebinds fully.
        searchHeader.invalidateAll();
        this.noProductsFoundLayout.invalidateAll();
        this.productsLoaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if this binding or any of the three included bindings has changes left.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        if (this.noProductsFoundLayout.hasPendingBindings()) {
            return true;
        }
        if (this.productsLoaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the products LiveData and field 1 the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductUiModelsLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeSearchHeader((AutoCompleteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchHeader(AutoCompleteBinding SearchHeader, int fieldId) {
        // Bit 2 is tested by neither mask in executeBindings, so a header change only leads to a
        // pass that runs the header again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProductUiModelsLiveData(LiveData ViewModelProductUiModelsLiveData, int fieldId) {
        // Only fieldId 0 marks the products as changed.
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
        long dirtyFlags;
        // The snapshot-and-clear under the lock keeps changes made during the pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductAdapter searchResult = this.searchResult;
        SearchViewModel viewModel = this.viewModel;
        Resource resourceViewModelProductUiModelsLiveDataListValue = null;
        boolean viewModelProductUiModelsLiveDataResourceValueIsSuccess = false;
        boolean viewModelProductUiModelsLiveDataResourceValueIsEmpty = false;
        boolean viewModelProductUiModelsLiveDataResourceValueIsLoading = false;
        LiveData viewModelProductUiModelsLiveData = null;
        // 25 = 1|8|16. For example, after setSearchResult alone the flags are 4: 4 & 25 = 0, so
        // the LiveData is left alone, and 4 & 20 = 4, so the adapter is attached.
        if ((dirtyFlags & 25L) != 0) {
            if (viewModel != null) {
                viewModelProductUiModelsLiveData = viewModel.getProductUiModelsLiveData();
            }
            // Moves observation to the current LiveData, or to none when there is no view model.
            updateLiveDataRegistration(0, viewModelProductUiModelsLiveData);

            if (viewModelProductUiModelsLiveData != null) {
                resourceViewModelProductUiModelsLiveDataListValue = (Resource) viewModelProductUiModelsLiveData.getValue();
            }

            // A null value matches none of the subtypes, so all three flags are false.
            viewModelProductUiModelsLiveDataResourceValueIsEmpty = resourceViewModelProductUiModelsLiveDataListValue instanceof Resource.Empty;
            viewModelProductUiModelsLiveDataResourceValueIsSuccess = resourceViewModelProductUiModelsLiveDataListValue instanceof Resource.Success;
            viewModelProductUiModelsLiveDataResourceValueIsLoading = resourceViewModelProductUiModelsLiveDataListValue instanceof Resource.Loading;
        }
        if ((dirtyFlags & 25L) != 0) {
            this.noProductsFoundLayout.setVisible(viewModelProductUiModelsLiveDataResourceValueIsEmpty);
            this.productsLoaderLayout.setFlag(viewModelProductUiModelsLiveDataResourceValueIsLoading);
            AppUtils.setHiddenIf(resultsList, viewModelProductUiModelsLiveDataResourceValueIsSuccess);
            // The raw value is submitted even when it is null.
            RecyclerViewExtensionsKt.submitFlowOptionally(resultsList, resourceViewModelProductUiModelsLiveDataListValue, true);
        }
        if ((dirtyFlags & 20L) != 0) {
            // 20 = 4|16: the adapter is attached only when it is set or on a full invalidation.
            RecyclerViewExtensionsKt.attachAdapter(resultsList, searchResult);
        }
        // All three included bindings run on every pass, after this binding's own updates.
        executeBindingsOn(searchHeader);
        executeBindingsOn(this.noProductsFoundLayout);
        executeBindingsOn(this.productsLoaderLayout);
    }

    @Override
    public final void setSearchResult(@Nullable ProductAdapter searchResult) {
        // Sets bit 4 and notifies property 54. The adapter is attached on the next pass.
        super.searchResult = searchResult;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable SearchViewModel viewModel) {
        // Sets bit 8, so the next pass reads the LiveData from the new view model.
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        searchHeader.setLifecycleOwner(lifecycleOwner);
        this.noProductsFoundLayout.setLifecycleOwner(lifecycleOwner);
        this.productsLoaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setSearchResult((ProductAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
