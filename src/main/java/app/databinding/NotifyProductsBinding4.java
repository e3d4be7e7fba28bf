/*
 * Fills in the notify-products screen: it shows a loading indicator, a product list or an
 * empty-state group according to the Resource held in the view model's products LiveData. The
 * setters record a variable, set a dirty bit and request a rebind. executeBindings later reads the
 * bits and updates only the affected views. The products LiveData is observed through local field
 * 0, so a new value re-enters through onFieldChange and triggers the same pass. The bits are: 1
 * for products, 2 for the view model, 4 for the product adapter and 8 for invalidate-all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ProductAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.shared.helpers.AppHelper;
import app.util.AppUtils;
import app.wrappers.Resource;
import com.melvotra.shop.R;
import com.melvotra.shop.ui.notify.ui.main.NotifyProductsViewModel;

public final class NotifyProductsBinding4 extends NotifyProductsBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Views with only an id and no bound expression are mapped to fixed slots in the bindings
    // array: imgNoProducts to 4 and lblNoProductsFound to 5.
    VIEW_IDS.put(R.id.imgNoProducts, 4);

    VIEW_IDS.put(R.id.lblNoProductsFound, 5);

  }

  public long mDirtyFlags = -1L;

  public NotifyProductsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 6-slot array. Slots 0 to 3 hold the bound views and
    // slots 4 and 5 hold the id-only views listed in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private NotifyProductsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the no-products image, is not passed to the base class. The rest are cast to the
    // types the base constructor expects.
    super(bindingComponent, root
        , (Group) bindings[2]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[1]
    );
    // Tags on bound views are cleared so that later tag lookups by the library do not confuse them
    // with binding markers.
    this.group.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    // Storing this under the dataBinding tag lets the library find the existing binding for the
    // root instead of creating another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This replaces the initial -1 with only bit 8 set, so the first pass refreshes every
    // expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 is included in both masks used in executeBindings (0xb and 0xc), so one invalidation
      // refreshes both the list state and the adapter.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The result stays true from any setter or invalidation until executeBindings clears the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NotifyProductsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 2 is set so the next pass re-reads viewModel.products and re-registers the observer on
      // the new view model's LiveData.
      mDirtyFlags |= 2L;
    }
    // The id 88 here is the same id that setVariable routes to this setter.
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setProduct(@Nullable ProductAdapter Product) {
    this.mProduct = Product;
    synchronized (this) {
      // Bit 4 falls only in mask 0xc, so changing the adapter reattaches it without recomputing
      // visibility.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the one registered by updateLiveDataRegistration(0, ...) in
        // executeBindings, so only the products LiveData arrives here.
        return onChangeViewModelProducts((LiveData<?>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProducts(LiveData<?> ViewModelProducts, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true reports that the change needs a rebind. For example, a new Resource value
      // sets bit 1, and 1 & 0xb is non-zero, so the visibility block runs again.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter that runs during the pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<?> viewModelProducts = null;
    NotifyProductsViewModel viewModel = mViewModel;
    ProductAdapter product = mProduct;
    int viewModelProductsViewVISIBLEViewGONE = 0;
    boolean viewModelProductsIsLoading = false;
    Resource viewModelProductsD = null;
    boolean viewModelProductsIsSuccess = false;

    // Mask 0xb is bits 1, 2 and 8: a products change, a view model change or invalidate-all.
    if ((dirtyFlags & 0xbL) != 0) {
            // read viewModel.products
            if ((viewModel) != null) {
                viewModelProducts = viewModel.getProducts();
            }
        // This runs even when the view model is null. Passing null drops the observer on any
        // previous LiveData, so an old view model stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelProducts);

            // read viewModel.products.value
            if ((viewModelProducts) != null) {
                viewModelProductsD = (Resource) viewModelProducts.getValue();
            }

            // Success and Loading are checked separately, so a value that is neither leaves both
            // flags false. A null value also leaves both false.
            if ((viewModelProductsD) instanceof Resource.Success) {
                viewModelProductsIsSuccess = true;
            }
            if ((viewModelProductsD) instanceof Resource.Loading) {
                viewModelProductsIsLoading = true;
            }

        // The group's visibility comes from whether the value is Resource.Empty, converted by
        // AppHelper.toViewVisibility.
        viewModelProductsViewVISIBLEViewGONE = AppHelper.toViewVisibility((viewModelProductsD) instanceof Resource.Empty);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.group.setVisibility(viewModelProductsViewVISIBLEViewGONE);
      AppUtils.setHiddenIf(this.progressBar, viewModelProductsIsLoading);
      AppUtils.setHiddenIf(this.recyclerView, viewModelProductsIsSuccess);
      // The whole Resource, possibly null, is handed on, and the extension decides what it submits
      // to the list.
      RecyclerViewExtensionsKt.submitFlowOptionally(this.recyclerView, viewModelProductsD, true);
    }
    // Mask 0xc is bits 4 and 8: an adapter change or invalidate-all.
    if ((dirtyFlags & 0xcL) != 0) {
          RecyclerViewExtensionsKt.attachAdapter(this.recyclerView, product);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so that the caller can tell that the variable does not belong
        // to this layout.
        if (88 == variableId) {
            setViewModel((NotifyProductsViewModel) variable);
        } else if (54 == variableId) {
            setProduct((ProductAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
