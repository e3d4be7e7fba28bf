/*
 * Binds a profile edit form with a masked input, three text inputs and a tappable message text.
 * Four LiveData slots (0 to 3) feed onFieldChange(), which turns a value change in slot n into
 * dirty bit 1 << n, while 0x20 marks a full rebind. executeBindings() takes and clears the bits
 * under the lock, drops the LiveData registrations and writes null text to the inputs the bits
 * select; on a full rebind it also attaches the text watchers and the click listener. No variables
 * are accepted, so setVariable() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.util.customWidgets.MaskEditText;

import ui.binding.TextViewBindings;
import app.ui.listener.PositionClickListener;
import binding.BindingTags;

public final class ProfileEditBinding extends MaskedInputFormBinding implements PositionClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Label views in slots 6 to 11 of 12 are only mapped; none of them is handed to the
    // superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvFullName, 6);
    sViewsWithIds.put(R.id.tvPhone, 7);
    sViewsWithIds.put(R.id.tvEmail, 8);
    sViewsWithIds.put(R.id.tvEmailChangeMsg, 9);
    sViewsWithIds.put(R.id.tvDOB, 10);
    sViewsWithIds.put(R.id.evGender, 11);
  }

  /**
   * Click listener with id 1; it is attached to messageText on a full rebind and calls
   * onItemClick(), which does nothing.
   */
  public final PositionClickListener mClickListener;
  // Text change listeners; the entered text is read but not stored anywhere.
  public InverseBindingListener maskedInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          TextViewBindings.getTextString(maskedInput);
      }
  };
  public InverseBindingListener firstInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          TextViewBindings.getTextString(firstInput);
      }
  };
  public InverseBindingListener secondInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          TextViewBindings.getTextString(secondInput);
      }
  };
  public InverseBindingListener thirdInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          TextViewBindings.getTextString(thirdInput);
      }
  };

  /**
   * All bits are set until the constructor's invalidateAll() replaces them with 0x20; bits 0x1,
   * 0x2, 0x4 and 0x8 mark changes in LiveData slots 0 to 3.
   */
  public long mDirtyFlags = -1L;

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 4, 3, 1, 2 and 5 in that order, so the masked input is slot 4
    // and the message text slot 5.
    super(bindingComponent, root
        , (MaskEditText) bindings[4]
        , (EditText) bindings[3]
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[5]
        );
    this.maskedInput.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    this.thirdInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.messageText.setTag(null);
    root.setTag(BindingTags.dataBinding, this);

    mClickListener = new PositionClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x20 is part of every mask tested in executeBindings(), so a full rebind refreshes every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 3 match the registration slots used in executeBindings().
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelMaskedInputValues((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelFirstInputValue((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelSecondInputValue((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelThirdInputValue((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMaskedInputValues(androidx.lifecycle.MutableLiveData viewModelMaskedInputValues, int fieldId) {
    // fieldId 0 is the LiveData value notification; other ids leave the flags alone and report no
    // change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstInputValue(androidx.lifecycle.MutableLiveData viewModelFirstInputValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondInputValue(androidx.lifecycle.MutableLiveData viewModelSecondInputValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThirdInputValue(androidx.lifecycle.MutableLiveData viewModelThirdInputValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags to 0 under the lock lets changes flagged during this pass trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x3f covers all six bits, so any set bit enters this block; each inner mask is one slot bit
    // plus 0x30, which contains the full rebind bit 0x20.
    if ((dirtyFlags & 0x3f) != 0) {
            if ((dirtyFlags & 0x31) != 0) {
                // Passing null drops whatever this slot observed, so a full rebind, which passes
                // every inner test, leaves all four slots unobserved.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x32) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0x34) != 0) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0x38) != 0) {
                updateLiveDataRegistration(3, null);
            }
    }
    // For example, a change in slot 3 sets 0x8, and 0x8 & 0x38 is nonzero, so the masked input's
    // text is set to null; a change in slot 0 sets 0x1 and instead reaches thirdInput through the
    // 0x31 test below.
    if ((dirtyFlags & 0x38) != 0) {
        TextViewBindings.setTextIfChanged(this.maskedInput, null);
    }
    // Watchers and the click listener are attached only on a full rebind, which happens once per
    // invalidateAll() call.
    if ((dirtyFlags & 0x20) != 0) {
        TextViewBindings.setTextWatcher(this.maskedInput, maskedInputListener);
        TextViewBindings.setTextWatcher(this.firstInput, firstInputListener);
        TextViewBindings.setTextWatcher(this.secondInput, secondInputListener);
        TextViewBindings.setTextWatcher(this.thirdInput, thirdInputListener);
        this.messageText.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x34) != 0) {
        // 0x34 reacts to slot 2 and to full rebinds, 0x32 to slot 1 and 0x31 to slot 0, each
        // writing null text to its input.
        TextViewBindings.setTextIfChanged(this.firstInput, null);
    }
    if ((dirtyFlags & 0x32) != 0) {
        TextViewBindings.setTextIfChanged(this.secondInput, null);
    }
    if ((dirtyFlags & 0x31) != 0) {
        TextViewBindings.setTextIfChanged(this.thirdInput, null);
    }
  }

  @Override
  public final void onItemClick(int position) {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
