/*
 * Binds a profile form to a ProfileViewModel: avatarView, the dob field, genderWidget, phoneNumber
 * and saveButton. Two LiveData sources are observed: validationLiveData under local id 0 and
 * dobLiveData under id 1. Their changes, setViewModel and invalidateAll set dirty bits that
 * executeBindings masks to choose which views to refresh. The dob field is two-way:
 * dobChangeListener writes typed text into dobLiveData, which flows back onto the field. In
 * onItemClick, id 2 checks the dob value before launching the profile update.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.settings3.IgnoreReminderCoroutine;
import app.settings3.UpdateProfileCoroutineKt;
import app.shop.support.Utils;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import com.melvotra.shop.ui.settings.ProfileViewModel;
import com.melvotra.shop.ui.widgets.GenderWidget;
import app.inapp.core.ShopHelper;
import com.melvotra.shop.util.customWidgets.MaskEditText;
import kotlin.Pair;
import binding.BindingTags;
import ui.binding.TextViewBindings;

/**
 * Binds the profile form. Dirty bits are 0x1 for validationLiveData, 0x2 for dobLiveData, 0x4 for
 * the view model and 0x8 for a full rebind. Bits 0x10 to 0x80 only mark branches inside
 * executeBindings.
 */
public final class ProfileBinding4 extends ProfileBinding3 implements PositionClickListener.ClickCallback  {
  /**
   * Four views held only by id fill slots 6 to 9. Slots 1 to 5 are the bound views and slot 0 is
   * the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.tvDOB, 8);
    sViewsWithIds.put(R.id.evGender, 9);
  }
  /**
   * Two-way path for the dob field: its text is written into dobLiveData, the same source
   * executeBindings binds back onto dob. With no view model or no dobLiveData, the edit is
   * dropped.
   */
  public InverseBindingListener dobChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of TextViewBindings.getTextString(dob)
      java.lang.String dobText = TextViewBindings.getTextString(dob);
      // The text is read before the null checks, and the view model field is copied once so that
      // both checks see the same object.
      com.melvotra.shop.ui.settings.ProfileViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.dobLiveData != null
      boolean viewModelDobLiveDataJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDobLiveData = viewModel.getDobLiveData();
        viewModelDobLiveDataJavaLangObjectNull = (viewModelDobLiveData) != (null);
        if (viewModelDobLiveDataJavaLangObjectNull) {

            // Once executeBindings has registered dobLiveData under id 1, this setValue reaches
            // onChangeViewModelDobLiveData. That sets 0x2 and schedules a pass that writes the
            // value back to dob through setTextIfChanged.
            viewModelDobLiveData.setValue(dobText);
        }
      }
    }
  };
  /**
   * -1 keeps hasPendingBindings true until the first pass. The constructor's invalidateAll then
   * leaves only 0x8.
   */
  public long mDirtyFlags = -1;
  public final PositionClickListener submitCallback;
  public final PositionClickListener dobClickCallback;
  public ProfileBinding4(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root, five bound views and the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 5 go to the base class as its five bound views.
    super(bindingComponent, root, (ImageView) bindings[1], (MaskEditText) bindings[2], (GenderWidget) bindings[3],
        (TextView) bindings[4], (LoadingButton) bindings[5]);
    this.avatarView.setTag(null);
    this.dob.setTag(null);
    this.genderWidget.setTag(null);
    this.phoneNumber.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.saveButton.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    // listeners
    this.submitCallback = new PositionClickListener(this, 2);
    // submitCallback (id 2) is attached to saveButton and dobClickCallback (id 1) to avatarView.
    // The id selects the case in onItemClick.
    this.dobClickCallback = new PositionClickListener(this, 1);
    // make sure rebind handled
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the updateLiveDataRegistration calls in executeBindings: 0 for
    // validationLiveData and 1 for dobLiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelValidationLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelDobLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      default:
        return false;
    }
  }
  private boolean onChangeViewModelDobLiveData(androidx.lifecycle.MutableLiveData ViewModelDobLiveData, int fieldId) {
    // Only fieldId 0 marks the bit and returns true; any other fieldId is declined.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValidationLiveData(LiveData ViewModelValidationLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setViewModel(ProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 is in all three masks 0xd, 0xe and 0xc. A new view model therefore rereads and
      // re-registers both LiveData sources and rebinds the gender widget.
      mDirtyFlags |= 0x4L;
    }
    // 90 matches the id accepted by setVariable.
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
    LiveData viewModelDobLiveData = null;
    com.melvotra.shop.ui.settings.ProfileViewModel viewModel = mViewModel;
    Pair viewModelValidationLiveDataGetValue = null;
    int phoneNumberVisibility = 0;
    java.lang.String androidxDatabindingViewDataBindingViewModelDobLiveDataGetValue = null;
    LiveData viewModelValidationLiveData = null;
    java.lang.String dobErrorText = null;

    // 0xf covers any of the four source bits. This block only computes values; the writes to the
    // views follow after it.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers validation (0x1), view model (0x4) and full rebind (0x8), but not a dob
        // change on its own.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.validationLiveData
                viewModelValidationLiveData = viewModel != null ? viewModel.getValidationLiveData() : null;

                // Replaces the LiveData observed under id 0, so a change of view model switches
                // which validationLiveData feeds onFieldChange.
                updateLiveDataRegistration(0, viewModelValidationLiveData);


                if (viewModelValidationLiveData != null) {
                    // read viewModel.validationLiveData.getValue()
                    viewModelValidationLiveDataGetValue = (Pair) viewModelValidationLiveData.getValue();
                }

                java.lang.Boolean validationFirst = null;
                java.lang.Boolean validationSecond = null;
                if (viewModelValidationLiveDataGetValue != null) {
                    // read viewModel.validationLiveData.getValue().first
                    validationFirst = (java.lang.Boolean) viewModelValidationLiveDataGetValue.getFirst();
                    // read viewModel.validationLiveData.getValue().second
                    validationSecond = (java.lang.Boolean) viewModelValidationLiveDataGetValue.getSecond();
                }
                // A missing view model, LiveData value or Pair element unboxes to false, which
                // gives no dob error and a hidden phoneNumber. Example: Pair(TRUE, FALSE), as
                // posted by the save click, gives the dob_error text and visibility 8.
                boolean showDobError = ViewDataBinding.safeUnbox(validationFirst);
                boolean showPhoneNumber = ViewDataBinding.safeUnbox(validationSecond);

            if ((dirtyFlags & 0xdL) != 0) {
                if (showDobError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (showPhoneNumber) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            Resources resources;
            int errorTextId;
            // In the false case the text comes from R.string.empty, so showFieldError receives a
            // string rather than null.
            if (showDobError) {
                resources = this.dob.getResources();
                errorTextId = R.string.dob_error;
            } else {
                resources = this.dob.getResources();
                errorTextId = R.string.empty;
            }
            dobErrorText = resources.getString(errorTextId);
            // phoneNumberVisibility starts at 0 (View.VISIBLE), so only a false second element
            // hides the view.
            if (!showPhoneNumber) {
                // View.GONE
                phoneNumberVisibility = 8;
            }
        }


        // 0xe is date of birth (0x2), view model (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.dobLiveData
                viewModelDobLiveData = viewModel != null ? viewModel.getDobLiveData() : null;

            // Re-registers dobLiveData under id 1 after a dob change, a view model change or a
            // full rebind. With a null view model the source is null, and null text is passed to
            // dob below.
            updateLiveDataRegistration(1, viewModelDobLiveData);


                if (viewModelDobLiveData != null) {
                        // read viewModel.dobLiveData.getValue()
                        androidxDatabindingViewDataBindingViewModelDobLiveDataGetValue = (java.lang.String) viewModelDobLiveData.getValue();
                }
        }
    }
    // Listeners and the text watcher are attached only on a full rebind, which includes the
    // constructor's first pass.
    if ((dirtyFlags & 0x8L) != 0) {

        this.avatarView.setOnClickListener(this.dobClickCallback);
        TextViewBindings.setTextWatcher(this.dob, dobChangeListener);
        this.saveButton.setOnClickListener(this.submitCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindings.setTextIfChanged(this.dob, androidxDatabindingViewDataBindingViewModelDobLiveDataGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The dob error and the phoneNumber visibility update together from the same Pair, on a
        // validation change, a view model change or a full rebind.
        ShopHelper.showFieldError(this.dob, dobErrorText);
        this.phoneNumber.setVisibility(phoneNumberVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // 0xc is a view model change or a full rebind; the widget receives the view model
        // directly, including null.
        this.genderWidget.setViewModel(viewModel);
    }
  }
  @Override
  public final void onItemClick(int callbackArg_0) {
      // Case 1 (avatarView) launches IgnoreReminderCoroutine in the view model's scope and then
      // calls onAvatarClick. launch with CoroutineStart.DEFAULT only schedules the coroutine, so
      // onAvatarClick does not wait for it.
      switch(callbackArg_0) {
        case 1 : {
          // localize variables for thread safety
          // viewModel
          com.melvotra.shop.ui.settings.ProfileViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IgnoreReminderCoroutine(viewModel, null));
            viewModel.onAvatarClick();
          }
          break;
        }
        case 2 : {
          // localize variables for thread safety
          // viewModel
          com.melvotra.shop.ui.settings.ProfileViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

            // an empty or invalid date of birth is reported instead of saved
            boolean androidxDatabindingViewDataBindingBooleanBoolean_1 = true;
            // viewModel.dobLiveData.getValue()
            java.lang.String viewModelDobLiveDataGetValue = viewModel.getDobLiveData().getValue();

            // The invalid flag is cleared only for a non-empty value for which
            // Utils.instance.isInvalidDob returns false. Example: null or a zero-length value
            // keeps the flag true, and so does a value for which isInvalidDob returns true.
            if (viewModelDobLiveDataGetValue != null && viewModelDobLiveDataGetValue.length() != 0) {

                java.lang.String dobValue = viewModel.getDobLiveData().getValue();
                if (!Utils.instance.isInvalidDob(dobValue == null ? "" : dobValue)) {
                    androidxDatabindingViewDataBindingBooleanBoolean_1 = false;
                }
            }
            if (androidxDatabindingViewDataBindingBooleanBoolean_1) {

                // postValue delivers later on the main thread. The observer then sets 0x1, and the
                // next pass shows dob_error and hides phoneNumber because the second element is
                // FALSE.
                viewModel.getValidationLiveData().postValue(new Pair<>(java.lang.Boolean.TRUE, java.lang.Boolean.FALSE));
            }
            else {

                // A valid value launches updateProfile as a suspend call in the view model's
                // scope, and this handler returns at once.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UpdateProfileCoroutineKt.updateProfile(viewModel, continuation));
            }
          }
          break;
        }
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 90 is accepted; any other id returns false.
        if (90 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
