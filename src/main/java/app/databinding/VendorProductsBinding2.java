/*
 * Drives a vendor product list from a VendorProductsViewModel and a ProductAdapter. One progress
 * bar follows the view model's loading LiveData. The list gets the products Resource and the
 * adapter. The loading bar depends on the products being Loading while the loading LiveData is
 * false. An included no-products layout is set visible only for an empty Resource with an adapter
 * holding no items. LiveData slot 0 observes loading and slot 1 observes products. The input bits
 * are 0x1 loading, 0x2 products, 0x4 state, 0x8 view model and 0x10 full, and a pass adds bits
 * 0x20 to 0x100 locally to record the empty and loading outcomes.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.ui.RecyclerViewExtensionsKt;
import app.home.ProductListAdapter;
import com.melvotra.shop.R;
import com.melvotra.shop.products.vendor.VendorProductsViewModel;
import app.home.ProductAdapter;
import app.util.AppUtils;
import app.wrappers.Resource;

@SuppressWarnings("unchecked")
public final class VendorProductsBinding2 extends VendorProductsBinding {

  public VendorProductsBinding2(DataBindingComponent bindingComponent, View view) {
    // Five slots filled using INCLUDES: the root at 0, the list at 1, the two bars at 2 and 3, and
    // the included binding at 4.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, null));
  }

  private VendorProductsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (ProgressBar) bindings[2],
        (ProgressBar) bindings[3],
        (RecyclerView) bindings[1]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    // setContainedBinding ties the included binding to this one, so its rebind requests go through
    // the parent.
    this.noProductsLayout = (GroupToggleBinding) bindings[4];
    setContainedBinding(this.noProductsLayout);
    this.loadingBar.setTag(null);
    this.progressBar.setTag(null);
    this.productList.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The size 5 matches the slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

  public long dirtyFlags = -1L;

  public final GroupToggleBinding noProductsLayout;

  static {
    // Registers the include inside the root (index 0) so that mapBindings places its binding in
    // slot 4.
    INCLUDES.setIncludes(0,
        new String[]{"layout_no_products_found"},
        new int[]{4},
        new int[]{R.layout.layout_no_products_found});
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The included binding receives the same owner so that its own observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    noProductsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending while either it or the included layout has work left.
    if (noProductsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    // A full rebind also refreshes the included layout.
    noProductsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 1 is products and slot 0 is loading, matching the two updateLiveDataRegistration calls
    // below.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      // viewModel.products changed
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    // viewModel.loading changed
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setState(ProductAdapter state) {
    this.state = state;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public final void setViewModel(VendorProductsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductAdapter state = this.state;
    VendorProductsViewModel viewModel = this.viewModel;
    LiveData<?> viewModelLoading = null;
    boolean loadingBarVisible = false;
    Boolean viewModelLoadingValue;
    boolean loading;
    Resource viewModelProductsValue;
    boolean productsEmpty;
    boolean productsLoading;

    // 0x1f is any input bit, so nothing is derived when the mask holds none of them.
    if ((dirtyFlags & 0x1fL) != 0) {
      // Loading is read under 0x19 (loading, view model or full), so a call to setState alone
      // (0x4) skips it.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        } else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(0, viewModelLoading);
        if (viewModelLoading != null) {
          viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
        } else {
          viewModelLoadingValue = null;
        }
        loading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
      } else {
        viewModelLoading = null;
        viewModelLoadingValue = null;
        loading = false;
      }
      LiveData<?> viewModelProducts;
      // Products are always read here because both the empty and the loading outcome below depend
      // on them.
      if (viewModel != null) {
        viewModelProducts = viewModel.getProducts();
      } else {
        viewModelProducts = null;
      }
      updateLiveDataRegistration(1, viewModelProducts);
      if (viewModelProducts != null) {
        viewModelProductsValue = (Resource) viewModelProducts.getValue();
      } else {
        viewModelProductsValue = null;
      }
      // 0x40: products are empty, 0x20: they are not
      if ((dirtyFlags & 0x1eL) != 0) {
        // The mask 0x1e includes the state bit because the adapter's item count also gates the
        // empty layout.
        productsEmpty = viewModelProductsValue instanceof Resource.Empty;
        if (productsEmpty) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      } else {
        productsEmpty = false;
      }
      // 0x100: products are loading, 0x80: they are not
      if ((dirtyFlags & 0x1bL) != 0) {
        // The mask 0x1b covers loading, products, view model and full, since the loading bar
        // combines both LiveData values.
        productsLoading = viewModelProductsValue instanceof Resource.Loading;
        if (productsLoading) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      } else {
        productsLoading = false;
      }
    } else {
      viewModelLoadingValue = null;
      viewModelProductsValue = null;
      loading = false;
      productsEmpty = false;
      productsLoading = false;
    }
    boolean noProductsVisible;
    boolean notLoading;
    // When only products changed (0x2), the first loading read was skipped, so the loading
    // LiveData is fetched again here. Registering the same LiveData again keeps its observer in
    // slot 0.
    if ((dirtyFlags & 0x100L) != 0) {
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }
      updateLiveDataRegistration(0, viewModelLoading);
      if (viewModelLoading != null) {
        viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
      }
      boolean loadingUnboxed = viewModelLoadingValue != null ? viewModelLoadingValue.booleanValue() : false;
      noProductsVisible = true;
      notLoading = !loadingUnboxed;
    } else {
      noProductsVisible = true;
      notLoading = false;
    }
    // the empty layout shows only for empty products and an adapter without items
    if ((dirtyFlags & 0x40L) == 0 || (state != null ? state.getItemCount() : 0) != 0) {
      noProductsVisible = false;
    }
    // A zero emptyFlags means none of the empty-layout inputs changed, so setVisible is not
    // called.
    long emptyFlags = 0x1eL & dirtyFlags;
    if (emptyFlags == 0 || !productsEmpty) {
      noProductsVisible = false;
    }
    long loadingFlags = 0x1bL & dirtyFlags;
    // If products are Loading and loading is false, the result is true. If loading is true, it is
    // false. If products are not Loading, it stays false.
    if (loadingFlags != 0 && productsLoading) {
      loadingBarVisible = notLoading;
    }

    if (emptyFlags != 0) {
      this.noProductsLayout.setVisible(noProductsVisible);
    }
    if (loadingFlags != 0) {
      AppUtils.setHiddenIf(this.loadingBar, loadingBarVisible);
    }
    // The top progress bar follows only the loading value, under 0x19.
    if ((dirtyFlags & 0x19L) != 0) {
      AppUtils.setHiddenIf(this.progressBar, loading);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The list content is resubmitted when products, the view model or everything changed
      // (0x1a).
      RecyclerViewExtensionsKt.submitFlow(this.productList, viewModelProductsValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The adapter is attached only when state changes or on a full rebind (0x14), not when the
      // view model changes.
      RecyclerViewExtensionsKt.attachAdapter(this.productList, state);
    }

    // This applies the included layout's pending setVisible within the same pass.
    executeBindingsOn(noProductsLayout);
  }

    /**
     * Ids 54 and 88 map to setState and setViewModel. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setState((ProductAdapter) variable);
        } else if (88 == variableId) {
            setViewModel((VendorProductsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
