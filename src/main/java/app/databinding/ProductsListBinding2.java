/*
 * Binds a products list screen to a ProductsListViewModel, an adapter and a grid layout manager,
 * and drives two included child bindings for a loader and a no-products state. Dirty bits 1, 2, 4
 * and 8 follow the LiveData in slots 0 to 3 (products state, showLoader, hideProgress,
 * keepExistingItems); 16, 32 and 64 follow the three setters, and 128 is a full rebind. Bits
 * 256/512 and 1024/2048 are set inside executeBindings() to mark which side of a conditional is
 * needed. The children share this binding's invalidation, pending checks and lifecycle owner, and
 * executeBindings() runs them after its own updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.products.products_list.ProductsListViewModel;

import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.wrappers.Resource;
import binding.BindingTags;

public final class ProductsListBinding2 extends ProductsListBinding {
    /**
     * Root index 0 includes two layouts, whose bindings land in slots 3 and 4 of the mapBindings
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts includedViews;
    public final BooleanBinding loaderBinding;
    public final GroupToggleBinding noProductsBinding;
    public long dirtyFlags = -1L;

    static {
        includedViews = new ViewDataBinding.IncludedLayouts(5);
        includedViews.setIncludes(0, new String[]{"products_recycler_view_loader", "layout_no_products_found"},
                new int[]{3, 4},
                new int[]{R.layout.products_recycler_view_loader, R.layout.layout_no_products_found});
    }

    public ProductsListBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedViews, null));
    }

    private ProductsListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base receives the progress bar (slot 2) and the recycler view (slot 1); slots 3 and
        // 4 are the included child bindings.
        super(dataBindingComponent, view, (ProgressBar) objArr[2], (RecyclerView) objArr[1]);
        BooleanBinding booleanBinding = (BooleanBinding) objArr[3];
        this.loaderBinding = booleanBinding;
        if (booleanBinding != null) {
            // Marking the child as contained routes its rebind requests through this binding.
            this.setContainedBinding(booleanBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        GroupToggleBinding groupToggleBinding = (GroupToggleBinding) objArr[4];
        this.noProductsBinding = groupToggleBinding;
        if (groupToggleBinding != null) {
            this.setContainedBinding(groupToggleBinding);
        }
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.recyclerview.widget.ConcatAdapter adapter = this.adapter;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        ProductsListViewModel productsListViewModel = this.viewModel;
        Resource resource = null;
        LiveData liveData;
        boolean z;
        boolean z3;
        boolean z4;
        boolean z5;
        // 223 is every bit from 1 to 128 except 32, since the layout manager feeds none of these
        // reads.
        if ((j & 223) != 0) {
            // 217 = 128|64|16|8|1: the products state is read when it, the view model, the adapter
            // or keepExistingItems changes, because the submit step under mask 201 also needs it.
            if ((j & 217) != 0) {
                liveData = productsListViewModel != null ? productsListViewModel.getProductsState() : null;
                updateLiveDataRegistration(0, liveData);
                resource = liveData != null ? (Resource) liveData.getValue() : null;
                long j2 = j & 209;
                if (j2 != 0) {
                    // An Empty state needs the adapter count (bit 2048); any other state settles
                    // the no-products view as not visible without it (1024).
                    z3 = resource instanceof Resource.Empty;
                    // 2048/1024 record which branch of the empty-state expression is needed
                    if (j2 != 0) {
                        if (z3) {
                            j |= 2048;
                        } else {
                            j |= 1024;
                        }
                    }
                } else {
                    z3 = false;
                }
            } else {
                liveData = null;
                resource = null;
                z3 = false;
            }
            long j3 = j & 195;
            if (j3 != 0) {
                LiveData liveData1 = productsListViewModel != null ? productsListViewModel.showLoader : null;
                updateLiveDataRegistration(1, liveData1);
                // safeUnbox makes a null showLoader false.
                z = ViewDataBinding.safeUnbox(liveData1 != null ? (Boolean) liveData1.getValue() : null);
                // 512/256 record which branch of the loader expression is needed
                if (j3 != 0) {
                    // Only when showLoader is true (512) must the loader also check whether the
                    // products state is Loading.
                    if (z) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
            } else {
                z = false;
            }
            if ((j & 196) != 0) {
                LiveData liveData2 = productsListViewModel != null ? productsListViewModel.hideProgress : null;
                updateLiveDataRegistration(2, liveData2);
                z4 = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
            } else {
                z4 = false;
            }
            if ((j & 201) != 0) {
                LiveData liveData3 = productsListViewModel != null ? productsListViewModel.keepExistingItems : null;
                updateLiveDataRegistration(3, liveData3);
                z5 = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
            } else {
                z5 = false;
            }
        } else {
            liveData = null;
            z5 = false;
            z = false;
            z4 = false;
            z3 = false;
        }
        // Worked case: state Empty and an adapter with 0 items, or no adapter, gives true; an
        // adapter with items gives false.
        boolean z1 = (j & 2048) != 0 && (adapter != null ? adapter.getItemCount() : 0) == 0;
        boolean z2;
        if ((j & 512) != 0) {
            if (productsListViewModel != null) {
                liveData = productsListViewModel.getProductsState();
            }
            // Re-reads slot 0 because the 217 branch may not have run; e.g. with only bit 2 set
            // (showLoader changed), resource is still null here.
            updateLiveDataRegistration(0, liveData);
            resource = liveData != null ? (Resource) liveData.getValue() : resource;
            z2 = resource instanceof Resource.Loading;
        } else {
            z2 = false;
        }
        long j4 = j & 195;
        // The loader flag is showLoader AND Loading; with showLoader false or mask 195 clear it is
        // forced to false.
        if (j4 == 0 || !z) {
            z2 = false;
        }
        long j5 = j & 209;
        // Parsed as (j5 != 0 && z3) ? z1 : false, so the no-products view shows only for an Empty
        // state with an empty adapter.
        boolean z6 = j5 != 0 && z3 ? z1 : false;
        if (j4 != 0) {
            this.loaderBinding.setFlag(z2);
        }
        if (j5 != 0) {
            this.noProductsBinding.setVisible(z6);
        }
        if ((j & 196) != 0) {
            AppUtils.setHidden(this.progressBar, z4);
        }
        if ((j & 144) != 0) {
            // 144 = 128|16: the adapter is attached on a full rebind or after setAdapter().
            RecyclerViewExtensionsKt.attachAdapter(this.recyclerView, adapter);
        }
        if ((j & 160) != 0) {
            // 160 = 128|32: the layout manager is set on a full rebind or after
            // setLayoutManager().
            this.recyclerView.setLayoutManager(gridLayoutManager);
        }
        if ((j & 201) != 0) {
            // Mask 201 lies inside 217, so whenever this runs the resource was read in this same
            // pass.
            RecyclerViewExtensionsKt.submitFlowOptionally(this.recyclerView, resource, z5);
        }
        // Children run after this binding has pushed its flags into them, so they bind the values
        // just set.
        executeBindingsOn(this.loaderBinding);
        executeBindingsOn(this.noProductsBinding);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot n with a value change (i2 == 0) sets bit 1 << n; e.g. keepExistingItems in slot 3
        // sets 8.
        if (i == 0) {
            LiveData data = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        } else if (i == 1) {
            LiveData data2 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        } else if (i == 2) {
            LiveData data3 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
        } else if (i != 3) {
            return false;
        } else {
            LiveData data4 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here too.
        if (this.loaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noProductsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is in every mask except the branch bits 256 to 2048, so one pass recomputes all
            // outputs; the children are invalidated as well.
            this.dirtyFlags = 128L;
        }
        this.loaderBinding.invalidateAll();
        this.noProductsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both children on the same lifecycle as this binding.
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
        this.noProductsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setAdapter(androidx.recyclerview.widget.ConcatAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        // Ids 16, 32 and 90 used here match the ids setVariable() dispatches on.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setLayoutManager(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProductsListViewModel productsListViewModel) {
        this.viewModel = productsListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setAdapter((androidx.recyclerview.widget.ConcatAdapter) variable);
        } else if (32 == variableId) {
            setLayoutManager((GridLayoutManager) variable);
        } else if (90 == variableId) {
            setViewModel((ProductsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
