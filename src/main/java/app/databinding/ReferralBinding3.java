/*
 * Binds a referral screen to a ReferralViewModel. The applyReferral colors follow hasFriendsData,
 * and the code and HTML texts follow referralData. Both LiveData sources are observed under local
 * ids 0 and 1. Their changes, like setViewModel and invalidateAll, set dirty bits that
 * executeBindings masks to choose which views to refresh. Two click handlers go through
 * onItemClick with ids 1 and 2 and read the view model and its LiveData values at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.referral.ReferralViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Unit;
import binding.BindingTags;
import androidx.core.text.HtmlCompat;
import ui.binding.TextViewBindings;

public final class ReferralBinding3 extends ReferralBinding2 implements PositionClickListener.ClickCallback  {
  /**
   * Three views held only by id fill slots 6 to 8.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivReferralMain, 6);
    sViewsWithIds.put(R.id.ivReferralWallet, 7);
    sViewsWithIds.put(R.id.ivReferralCoin, 8);
  }
  public long mDirtyFlags = -1;
  public final PositionClickListener applyReferralCallback;
  public final PositionClickListener shareCallback;
  public ReferralBinding3(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root, five bound views and the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ReferralBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4], (TextView) bindings[3],
        (TextView) bindings[1], (TextView) bindings[2]);
    this.applyReferral.setTag(null);
    this.shareReferral.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.referralText.setTag(null);
    this.summarryReferral.setTag(null);
    this.tvCode.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    // listeners
    this.applyReferralCallback = new PositionClickListener(this, 1);
    // applyReferralCallback carries id 1 and shareCallback id 2. executeBindings decides which
    // button each one is attached to.
    this.shareCallback = new PositionClickListener(this, 2);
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
        // A full rebind sets only 0x8, and every mask in executeBindings includes that bit.
        mDirtyFlags = 8;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local ids follow the registrations in executeBindings: 0 for hasFriendsData and 1 for
      // referralData. In each handler only fieldId 0 marks a bit.
      case 0 :
        return onChangeViewModelHasFriendsData((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelReferralData((LiveData) object, fieldId);
      default:
        return false;
    }
  }
  private boolean onChangeViewModelHasFriendsData(LiveData ViewModelHasFriendsData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReferralData(LiveData ViewModelReferralData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setViewModel(ReferralViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new view model rereads and re-registers both sources.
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
      // Flags are copied and cleared under the lock. A bit set by a LiveData change during the
      // pass starts another pass.
      mDirtyFlags = 0;
    }
    LiveData ViewModelReferralData = null;
    java.lang.String viewModelReferralDataGetValueDisplayReference = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValueRDrawableOutlineBlueRDrawableOutlineReferralGray = null;
    // The view model is read once for the whole pass.
    com.melvotra.shop.referral.ReferralViewModel viewModel = this.viewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValue = false;
    java.lang.CharSequence androidxDatabindingViewDataBindingFromHtml = null;
    com.melvotra.shop.data.Referral viewModelReferralDataGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValueRColorBlueRColorDarkGray = 0;
    LiveData ViewModelHasFriendsData = null;
    java.lang.String viewModelReferralDataGetValueText1 = null;
    java.lang.String viewModelReferralDataGetValueReferralCode = null;
    java.lang.CharSequence androidxDatabindingViewDataBindingFromHtml_1 = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers hasFriendsData (0x1), the view model (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.hasFriendsData
                ViewModelHasFriendsData = viewModel != null ? viewModel.getHasFriendsData() : null;

            // Registering under id 0 routes later hasFriendsData changes to onFieldChange. A null
            // source, which comes from a null view model, leaves nothing observed under that id.
            updateLiveDataRegistration(0, ViewModelHasFriendsData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFriendsData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValue = ViewDataBinding.safeUnbox(ViewModelHasFriendsData != null ? (java.lang.Boolean) ViewModelHasFriendsData.getValue() : null);
            // A null view model, LiveData or value unboxes to false. The 0x20/0x10 and 0x80/0x40
            // pairs record the outcome for the color and drawable choices, but nothing later reads
            // them.
            if ((dirtyFlags & 0xdL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: true gives R.color.blue and outline_blue; false gives dark_gray and
                // outline_referral_gray. Both resources are resolved from applyReferral.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValueRColorBlueRColorDarkGray = ViewDataBinding.getColorFromResource(this.applyReferral, androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValue ? R.color.blue : R.color.dark_gray);
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValueRDrawableOutlineBlueRDrawableOutlineReferralGray = AppCompatResources.getDrawable(this.applyReferral.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValue ? R.drawable.outline_blue : R.drawable.outline_referral_gray);
        }
        // 0xe is referral data (0x2), view model (0x4) or full rebind (0x8). With no Referral
        // value (the first bind, before onResume loads it), code, text1 and displayReference stay
        // null and the text views are cleared.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.referralData
                ViewModelReferralData = viewModel != null ? viewModel.getReferralData() : null;

            // Registered under id 1, so referralData changes set 0x2.
            updateLiveDataRegistration(1, ViewModelReferralData);


                if (ViewModelReferralData != null) {
                        // read viewModel.referralData.getValue()
                        viewModelReferralDataGetValue = (Referral) ViewModelReferralData.getValue();
                }


                if (viewModelReferralDataGetValue != null) {
                        // read viewModel.referralData.getValue().text1
                        viewModelReferralDataGetValueText1 = viewModelReferralDataGetValue.text1;
                        // read viewModel.referralData.getValue().code
                        viewModelReferralDataGetValueReferralCode = viewModelReferralDataGetValue.code;
                        // read viewModel.referralData.getValue().displayReference
                        viewModelReferralDataGetValueDisplayReference = viewModelReferralDataGetValue.displayReference;
                }


                    // text1 and displayReference are parsed as HTML in legacy mode. A null string
                    // gives null instead of calling fromHtml. The code stays plain text.
                    androidxDatabindingViewDataBindingFromHtml_1 = viewModelReferralDataGetValueText1 == null ? null : HtmlCompat.fromHtml(viewModelReferralDataGetValueText1, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    androidxDatabindingViewDataBindingFromHtml = viewModelReferralDataGetValueDisplayReference == null ? null : HtmlCompat.fromHtml(viewModelReferralDataGetValueDisplayReference, HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The background and text color of applyReferral change together under the same mask.
        this.applyReferral.setBackground(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValueRDrawableOutlineBlueRDrawableOutlineReferralGray);
        this.applyReferral.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFriendsDataGetValueRColorBlueRColorDarkGray);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // applyReferral dispatches id 2 and shareReferral id 1. Both are attached only on a full
        // rebind.
        this.applyReferral.setOnClickListener(this.shareCallback);
        this.shareReferral.setOnClickListener(this.applyReferralCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // referralText gets the raw code, summarryReferral the displayReference HTML and tvCode
        // the text1 HTML. Null values from a missing Referral are passed as they are.
        TextViewBindings.setTextIfChanged(this.referralText, viewModelReferralDataGetValueReferralCode);
        TextViewBindings.setTextIfChanged(this.summarryReferral, androidxDatabindingViewDataBindingFromHtml);
        TextViewBindings.setTextIfChanged(this.tvCode, androidxDatabindingViewDataBindingFromHtml_1);
    }
  }
  @Override
  public final void onItemClick(int callbackArg_0) {
      // Case 1 comes from shareReferral; case 2 from applyReferral.
      switch(callbackArg_0) {
        case 1 : {
          // localize variables for thread safety
          // viewModel.referralData.getValue()
          com.melvotra.shop.data.Referral viewModelReferralDataGetValue = null;
          // viewModel
          com.melvotra.shop.referral.ReferralViewModel viewModel = this.viewModel;
          // viewModel.referralData.getValue() != null
          boolean viewModelReferralDataGetValueJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            // read viewModel.referralData.getValue()
            viewModelReferralDataGetValue = viewModel.getReferralData().getValue();
            // read viewModel.referralData.getValue() != null
            viewModelReferralDataGetValueJavaLangObjectNull = (viewModelReferralDataGetValue) != (null);
            if (viewModelReferralDataGetValueJavaLangObjectNull) {

              // Runs only when both the view model and its current Referral are non-null;
              // otherwise the click does nothing.
              viewModel.sharer.accept(viewModelReferralDataGetValue);
            }
          }
          break;
        }
        // Case 2 checks friendsData, a different LiveData from the hasFriendsData that the colors
        // follow. A null value shows a message; any non-null value posts an Event to eventsSource.
        case 2 : {
          // localize variables for thread safety
          // viewModel
          com.melvotra.shop.referral.ReferralViewModel viewModel = this.viewModel;
          // viewModel.friendsData.getValue() == null
          boolean viewModelFriendsDataGetValueJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            // read viewModel.friendsData.getValue() == null
            viewModelFriendsDataGetValueJavaLangObjectNull = (viewModel.getFriendsData().getValue()) == (null);
            if (viewModelFriendsDataGetValueJavaLangObjectNull) {


              // The message text comes from the view model's resourceHandler, not from the view's
              // resources.
              viewModel.showMessage(viewModel.resourceHandler.getString(R.string.share_referral_code_msg));
            }
            else {


              // postValue delivers later on the main thread, so eventsSource observers see the
              // Event after this handler returns.
              viewModel.eventsSource.postValue(new Event<>(Unit.INSTANCE));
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
            setViewModel((ReferralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
