/*
 * Binds a product variant chooser: the product name goes into the title, a VariantAdapter becomes
 * the list adapter, and the view model's variants LiveData feeds the list. Each input has its own
 * dirty bit: 0x1 for a change in the observed LiveData, 0x2 for product, 0x4 for listener, 0x8 for
 * view model and 0x10 for a full rebind. executeBindings updates only the views whose mask
 * matches. The variants LiveData is observed through slot 0, so onFieldChange marks it dirty when
 * its value changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.ui.RecyclerViewExtensionsKt;
import app.variants.VariantAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel;

import java.util.ArrayList;

public final class ProductVariantBinding extends ChooseVariantBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 come from these ids; slot 0 is the root, and slots 1 and 2 are the title and
    // the list, as the private constructor casts them.
    sViewsWithIds.put(R.id.txtSelectSize, 3);
    sViewsWithIds.put(R.id.imgCancel, 4);
  }

  public long mDirtyFlags = -1L;

  // Views the base holds under other names.
  private final ConstraintLayout rootLayout;
  private final RecyclerView rvVariants;

  public ProductVariantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProductVariantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[4], (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = container;
    this.rvVariants = list;
    // view that takes no bindings
    TextView txtSelectSize = (TextView) bindings[3];
    this.rootLayout.setTag(null);
    this.rvVariants.setTag(null);
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside all three masks in executeBindings, so a full rebind refreshes the
        // title, the adapter and the list.
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 is the only registered observable, the variants LiveData; any other slot returns
    // false.
    if (localFieldId != 0) {
      return false;
    }
    LiveData viewModelVariants = (LiveData) object;
    // A LiveData change arrives with field id 0, and this sets bit 0x1, which the 0x19 mask picks
    // up on the next pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setViewModel(@Nullable ChooseProductVariantViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 re-reads the variants, since a new view model brings a different LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }
  @Override
  public final void setProduct(@Nullable ProductGroup Product) {
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }
  @Override
  public final void setListener(@Nullable VariantAdapter Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productName = null;
    VariantAdapter listener = mListener;
    java.util.ArrayList viewModelVariantsD = null;
    androidx.lifecycle.LiveData viewModelVariants = null;
    ProductGroup product = mProduct;
    ChooseProductVariantViewModel viewModel = mViewModel;

    // Mask 0x12 means product or full rebind. setProduct alone gives flags 0x2, which passes here
    // (0x2 & 0x12 = 0x2) but gives 0 against 0x19 and 0x14, so only the title changes.
    if ((dirtyFlags & 0x12L) != 0) {
      if (product != null) {
        // read product.name
        productName = product.getName();
      }
    }
    // Mask 0x19 joins a LiveData change, a new view model and a full rebind, since each of them
    // can change the list contents.
    if ((dirtyFlags & 0x19L) != 0) {

      if (viewModel != null) {
        // read viewModel.variants
        viewModelVariants = viewModel.getVariants();
      }
      // Registering on every pass moves the slot 0 observer to the current view model's LiveData,
      // or drops it when that value is null.
      updateLiveDataRegistration(0, viewModelVariants);


      // With no LiveData, or no value in it yet, the list is submitted as null.
      if (viewModelVariants != null) {
        // read viewModel.variants.getValue()
        viewModelVariantsD = (java.util.ArrayList) viewModelVariants.getValue();
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Runs on 0x4 or 0x10; on a full rebind the adapter is set before submitList runs further
      // down.
      RecyclerViewExtensionsKt.setNestedAdapter(this.rvVariants, listener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      RecyclerViewExtensionsKt.submitList(this.rvVariants, viewModelVariantsD);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.title, productName);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 88, 39 and 4 match the ids the three setters pass to notifyPropertyChanged, and each
        // value is cast to that setter's type.
        if (88 == variableId) {
            setViewModel((ChooseProductVariantViewModel) variable);
        } else if (39 == variableId) {
            setProduct((ProductGroup) variable);
        } else if (4 == variableId) {
            setListener((VariantAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
