/*
 * Binds an address search screen. setHandler and setViewModel store an adapter and a
 * SearchAddressViewModel. executeBindings observes the view model's places LiveData, submits its
 * current Resource value to the results list and attaches the adapter. LiveData emissions come
 * back through onFieldChange as local field 0 and set bit 0x1, so the next pass re-reads the
 * value. mDirtyFlags, guarded by synchronized(this), holds one bit per input plus 0x8 for a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.address.SearchAddressViewModel;
import com.google.android.material.textfield.TextInputEditText;

import app.address.tasks.SearchAddressAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.wrappers.Resource;

public final class SearchAddressBinding2 extends SearchAddressBinding {
  /**
   * Slots 2 and 3 come from view ids, and slot 3 becomes the search text field in the base; slot
   * 1, the results list, is not in this table and is found by its layout tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchAddress, 2);
    sViewsWithIds.put(R.id.etSeach, 3);
  }

  public SearchAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SearchAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextInputEditText) bindings[3]
        , (RecyclerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.resultsList.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x8, which every mask in executeBindings includes.
        mDirtyFlags = 0x8L;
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
    // Local field 0 is the places LiveData registered in executeBindings; a change notice from it
    // with field id 0 sets bit 0x1.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPlaces((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPlaces(LiveData ViewModelPlaces, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setHandler(@Nullable SearchAddressAdapter Handler) {
    // Bit 0x2 re-attaches the adapter; id 4 matches the id setVariable uses.
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable SearchAddressViewModel ViewModel) {
    // Bit 0x4 makes the next pass fetch places from the new view model and move the LiveData
    // registration to it.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SearchAddressViewModel viewModel = this.viewModel;
    LiveData viewModelPlaces = null;
    SearchAddressAdapter handler = this.handler;
    Resource viewModelPlacesGetValue1 = null;

    // 0xd means places, the view model or a full rebind changed. Example: a new places value sets
    // 0x1, and 0x1 & 0xd = 0x1, so the value is re-read and resubmitted, while 0x1 & 0xa = 0
    // leaves the adapter alone.
    if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.places
                    viewModelPlaces = viewModel.getPlaces();
                }
                // Registers the LiveData as local field 0, replacing any earlier registration;
                // when the view model is null, passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelPlaces);

                // A LiveData with no value yet yields null here, and that null is what submitFlow
                // receives.
                if (viewModelPlaces != null) {
                    // read viewModel.places.getValue()
                    viewModelPlacesGetValue1 = (Resource) viewModelPlaces.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        RecyclerViewExtensionsKt.submitFlow(this.resultsList, viewModelPlacesGetValue1);
    }
    // 0xa means the handler changed or a full rebind is due; within one pass, submitFlow runs
    // before attachAdapter.
    if ((dirtyFlags & 0xaL) != 0) {
        RecyclerViewExtensionsKt.attachAdapter(this.resultsList, handler);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.places
      flag 1 (0x2L): handler
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches ids 4 and 90 to the two setters; any other id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setHandler((SearchAddressAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((SearchAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
