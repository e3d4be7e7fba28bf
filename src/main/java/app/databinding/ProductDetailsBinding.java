/*
 * Hides or shows the details screen's progress bar according to whether the view model's result
 * LiveData holds a Resource.Loading. setViewModel sets bit 0x2, and invalidateAll sets 0x4. A new
 * value in the observed LiveData arrives through onFieldChange for local field 0 and sets 0x1.
 * Each executeBindings pass fetches the result LiveData again, registers it in observer slot 0 and
 * reads its current value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.productdetails.ProductDetailsViewModel;
import app.util.AppUtils;
import app.wrappers.Resource;

@SuppressWarnings("unchecked")
public final class ProductDetailsBinding extends ProductDetailsLoadingBinding {

  public ProductDetailsBinding(DataBindingComponent bindingComponent, View view) {
    // Three slots: the root ScrollView at 0, the progress bar at 1, and the container found by id
    // at 2.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
  }

  private ProductDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ProgressBar) bindings[1]);

    ((ScrollView) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.container, 2);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0 is ever registered, so changes reported for any other slot are ignored.
    if (localFieldId != 0) {
      return false;
    }
    // the whole view model result changed
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setViewModel(ProductDetailsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductDetailsViewModel viewModel = this.viewModel;
    boolean viewModelResultLoading = false;

    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<?> viewModelResult;
      if (viewModel != null) {
        viewModelResult = viewModel.getResult();
      } else {
        viewModelResult = null;
      }
      // Registering in slot 0 replaces whatever was observed there, and passing null clears the
      // slot. This way only the current view model's LiveData can mark the binding dirty.
      updateLiveDataRegistration(0, viewModelResult);
      // instanceof is false for null, so a missing view model, a missing LiveData or an unset
      // value all count as not loading.
      viewModelResultLoading = (viewModelResult != null ? viewModelResult.getValue() : null) instanceof Resource.Loading;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      AppUtils.setHiddenIf(this.progressBar, viewModelResultLoading);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((ProductDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
