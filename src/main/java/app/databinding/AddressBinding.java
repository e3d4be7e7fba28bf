/*
 * Binds an AddressUiModel handler to the views of an address form. setHandler or setVariable
 * stores the model and sets a dirty bit, and requestRebind schedules a pass. executeBindings then
 * reads the model once and pushes its texts and flags into the views. mDirtyFlags, guarded by
 * synchronized(this), is the state all methods share: bit 0x1 means the handler changed and bit
 * 0x2 means rebind everything. The constructor must run mapBindings first, so the view slots exist
 * before the base class receives them and invalidateAll queues the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.address.tasks.AddressUiModel;
import app.util.AppUtils;
import ui.binding.TextViewBindings;

public final class AddressBinding extends FormBinding {
  /**
   * Maps view ids to slots 18–23 of the array that mapBindings fills; the count of 24 passed in
   * the constructor must be the highest slot plus one.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView5, 18);
    sViewsWithIds.put(R.id.mapPin, 19);
    sViewsWithIds.put(R.id.recyclerViewSearch, 20);
    sViewsWithIds.put(R.id.cardView, 21);
    sViewsWithIds.put(R.id.tvDeliverTo, 22);
    sViewsWithIds.put(R.id.btnChangeAddress, 23);
  }

  @NonNull
  public final LinearLayout mboundView7;

  public AddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and returns an Object array indexed by slot, and the private
    // constructor then casts each slot to its view type, so a slot holding a different view type
    // fails with ClassCastException here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[15]
        , (TextView) bindings[14]
        , (Button) bindings[16]
        , (TextView) bindings[3]
        , (EditText) bindings[1]
        , (EditText) bindings[13]
        , (FloatingActionButton) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[17]
        );
    // Clears the layout tags that mapBindings used to find each view; the root instead gets this
    // binding stored under the library's dataBinding id, which is how the binding is later found
    // from its view.
    this.background.setTag(null);
    this.buttonCity.setTag(null);
    this.buttonState.setTag(null);
    this.email.setTag(null);
    this.emailInput.setTag(null);
    this.encryptionCheckBox.setTag(null);
    this.fab.setTag(null);
    this.icon.setTag(null);
    this.image.setTag(null);
    this.linearLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // mboundView7 is the only view this class keeps itself; slot 7 is not handed to the base
    // class, and neither is slot 0, the root.
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.label.setTag(null);
    this.completeAddressText.setTag(null);
    this.streetNameText.setTag(null);
    this.pinCodeText.setTag(null);
    this.messageText.setTag(null);
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x2, so the first executeBindings fills every view even before any handler is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending bits with the single invalidate-all bit,
        // which executeBindings treats the same as a handler change through its 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones value the field starts with, means a bind is still
        // due; only executeBindings resets the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notice is declined.
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  public final void setHandler(@Nullable AddressUiModel Handler) {
    // Stores the model, sets bit 0x1 and fires change id 82, the same id setVariable routes here,
    // then schedules a rebind.
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a setter called during binding sets fresh
        // bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AddressUiModel handler = this.handler;
    String nameStreetName = null;
    boolean isConfirmMode = false;
    boolean isEditStreetMode;
    boolean isVisibleAddress;
    String completeAddress;
    String pinCode;
    boolean isEditMode;

    // Reads the handler only when bit 0x1 or 0x2 is set; after setHandler the flags are 0x1, and
    // 0x1 & 0x3 = 0x1, so the model is read. A null handler with dirty flags takes the else
    // branch, which leaves every text null and every flag false, so the views are reset rather
    // than keeping old values.
    if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            pinCode = handler.getPinLocationAddress();
            isEditMode = handler.isEditing();
            isConfirmMode = handler.isConfirming();
            // The address type label feeds three text views: email, emailInput and streetNameText.
            nameStreetName = handler.getAddressTypeLabel();
            isEditStreetMode = handler.isSavedAddress();
            isVisibleAddress = handler.isError();
            completeAddress = handler.getFullAddress();
    } else {
            pinCode = null;
            completeAddress = null;
            isEditMode = false;
            isEditStreetMode = false;
            isVisibleAddress = false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        AppUtils.setHidden(this.background, isConfirmMode);
        AppUtils.setHidden(this.buttonCity, isEditStreetMode);
        // isVisibleAddress, which holds handler.isError(), goes through setHiddenIf, while
        // isConfirmMode, isEditStreetMode and isEditMode go through setHidden.
        AppUtils.setHiddenIf(this.buttonState, isVisibleAddress);
        TextViewBindings.setTextIfChanged(this.email, nameStreetName);
        AppUtils.setHiddenIf(this.email, isVisibleAddress);
        TextViewBindings.setTextIfChanged(this.emailInput, nameStreetName);
        AppUtils.setHidden(this.emailInput, isConfirmMode);
        AppUtils.setHiddenIf(this.encryptionCheckBox, isVisibleAddress);
        AppUtils.setHidden(this.fab, isConfirmMode);
        AppUtils.setHiddenIf(this.icon, isVisibleAddress);
        AppUtils.setHidden(this.image, isConfirmMode);
        AppUtils.setHidden(this.linearLayout, isEditStreetMode);
        AppUtils.setHidden(this.mboundView7, isEditStreetMode);
        AppUtils.setHidden(this.label, isEditMode);
        TextViewBindings.setTextIfChanged(this.completeAddressText, completeAddress);
        AppUtils.setHidden(this.completeAddressText, isEditStreetMode);
        TextViewBindings.setTextIfChanged(this.streetNameText, nameStreetName);
        TextViewBindings.setTextIfChanged(this.pinCodeText, pinCode);
        AppUtils.setHidden(this.pinCodeText, isEditStreetMode);
        AppUtils.setHiddenIf(this.messageText, isVisibleAddress);
        AppUtils.setHidden(this.title, isConfirmMode);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 82, the handler; any other id is left unset and reported as
        // false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (82 == variableId) {
            setHandler((AddressUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
