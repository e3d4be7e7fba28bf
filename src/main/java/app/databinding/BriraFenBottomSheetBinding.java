/*
 * Binds a bottom sheet layout holding a drag handle, a product RecyclerView and an included loader
 * layout to a sheet adapter and a view model. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind; executeBindings() takes and clears those bits under the lock,
 * then reattaches the adapter, re-registers the view model's products LiveData and submits its
 * current list, as the bits require. LiveData updates come back through onFieldChange() and set
 * bit 0x1, and drag handle clicks reach the view model through onItemClick(). The included loader
 * binding is invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.ui.RecyclerViewExtensionsKt;

import com.melvotra.shop.R;
import com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel;

import java.util.List;

import brirafen.BriraFenAdapter;
import app.ui.listener.PositionClickListener;
import binding.BindingTags;

public final class BriraFenBottomSheetBinding extends BriraFenSheetBinding implements PositionClickListener.ClickCallback {
  /**
   * Describes the single include: the loader layout sits in the root view group (slot 0) and is
   * bound at slot 3, out of 5 slots in total.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the size label's view id to slot 4 so mapBindings() finds it; slot 4 is not passed to the
   * superclass constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"alternate_product_loader"}, new int[]{3}, new int[]{R.layout.alternate_product_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtSelectSize, 4);
  }

  /**
   * Binding of the included loader layout; the methods below forward invalidation, pending checks,
   * the lifecycle owner and execution to it.
   */
  public final ItemBindingBase mboundView3;

  /**
   * Listener with id 1 that routes drag handle clicks to onItemClick(); it is attached only on a
   * full rebind.
   */
  public final PositionClickListener mClickListener;

  /**
   * Starts with every bit set until the constructor's invalidateAll() replaces it. Bits: 0x1
   * products LiveData changed, 0x4 adapter set, 0x8 view model set, 0x10 full rebind.
   */
  public long mDirtyFlags = -1L;

  public BriraFenBottomSheetBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BriraFenBottomSheetBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[2]
        );
    dragHandle.setTag(null);
    this.mboundView3 = (ItemBindingBase) bindings[3];
    if (this.mboundView3 != null) {
      this.setContainedBinding(this.mboundView3);
    }
    rootLayout.setTag(null);
    productList.setTag(null);
    root.setTag(BindingTags.dataBinding, this);

    mClickListener = new PositionClickListener(this, 1);

    // Sets bit 0x10, so the first executeBindings() attaches the click listener and adapter and
    // submits the product list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Setting 0x10 alone is enough, because both masks tested in executeBindings() include it.
        mDirtyFlags = 0x10L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included loader also counts, so this binding reports dirty until both
    // are clean.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local slot 0 is registered, for the view model's products LiveData; any other slot
    // reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelProducts((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProducts(LiveData liveData, int fieldId) {
    // LiveData value notifications arrive with fieldId 0; other ids leave the flags unchanged and
    // return false.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void setSheetData(BriraFenAdapter sheetData) {
    this.sheetData = sheetData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 4 is the same variable id that setVariable() accepts for the adapter; the view model below
    // uses 88.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(BriraFenBottomSheetViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change flagged while the views are being
      // updated sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BriraFenAdapter sheetData = this.sheetData;
    List productsViewModelGetValue = null;
    BriraFenBottomSheetViewModel viewModel = this.viewModel;
    LiveData viewModelProducts = null;

    // 0x14 selects passes where the adapter was set or a full rebind is due; 0x19 selects products
    // changes, a new view model or a full rebind. For example, after only setViewModel() the flags
    // are 0x8: 0x8 & 0x14 is 0, so the adapter is left alone, while 0x8 & 0x19 is 0x8, so the list
    // is resubmitted.
    long sheetDataAndroidxDatabindingViewDataBindingSafeUnboxObjectSheetData = dirtyFlags & 0x14;
    long viewModelAndroidxDatabindingViewDataBindingSafeUnboxObjectViewModel = dirtyFlags & 0x19;

    if (viewModelAndroidxDatabindingViewDataBindingSafeUnboxObjectViewModel != 0) {
            if (viewModel != null) {
                viewModelProducts = viewModel.getProducts();
            }
        // Runs even when the view model or its LiveData is null; registering null in slot 0 drops
        // the earlier observation, so a replaced view model stops driving this list.
        updateLiveDataRegistration(0, viewModelProducts);

        if (viewModelProducts != null) {
            // With no view model or LiveData the list stays null, and null is what gets submitted.
            productsViewModelGetValue = (List) viewModelProducts.getValue();
        }
    }
    if ((dirtyFlags & 0x10) != 0) {
        this.dragHandle.setOnClickListener(mClickListener);
    }
    if (sheetDataAndroidxDatabindingViewDataBindingSafeUnboxObjectSheetData != 0) {
        RecyclerViewExtensionsKt.attachAdapter(this.productList, sheetData);
    }
    if (viewModelAndroidxDatabindingViewDataBindingSafeUnboxObjectViewModel != 0) {
        // Within one pass the adapter is attached before items are submitted.
        RecyclerViewExtensionsKt.submitItems(this.productList, productsViewModelGetValue);
    }
    // The loader binding is executed at the end of every pass, whatever bits were set.
    mboundView3.executePendingBindings();
  }

  @Override
  public final void onItemClick(int position) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    BriraFenBottomSheetViewModel viewModel = this.viewModel;

    // The view model is read once into a local, so a concurrent setViewModel() cannot null it
    // between the check and the call; with no view model the click is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onDragHandleClicked();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 4 and 88; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setSheetData((BriraFenAdapter) variable);
        } else if (88 == variableId) {
            setViewModel((BriraFenBottomSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
