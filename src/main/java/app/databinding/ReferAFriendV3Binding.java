/*
 * Declares the views and variables of the refer-a-friend screen: two buttons, four section
 * layouts, an included steps binding, a container with a progress indicator, and several texts.
 * Four variables are set through abstract setters that a concrete binding implements: the view
 * model, the referral program state and two reward counts. inflate builds the binding from
 * fragment_refer_a_friend_v3.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.referral.program.ReferralProgramUiModel;

import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3ViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ReferAFriendV3Binding extends ViewDataBinding {

  public ReferAFriendV3ViewModel viewModel;
  /**
   * The counts are boxed, so null is a possible value distinct from zero.
   */
  public Integer rewardCount;
  public Integer pendingRewardCount;
  public ReferralProgramUiModel state;
  public final AppCompatButton shareButton;
  public final AppCompatButton inviteButton;
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout stepsLayout;
  public final ConstraintLayout rewardLayout;
  public final ConstraintLayout footerLayout;
  /**
   * Binding of an included layout, kept as a child binding rather than as a view.
   */
  public final ProgressTextBinding includedSteps;
  public final FrameLayout container;
  public final CircularProgressIndicator progressIndicator;
  public final AppCompatTextView titleText;
  public final AppCompatTextView descriptionText;
  public final AppCompatTextView rewardText;
  public final AppCompatTextView countText;
  public final AppCompatTextView footerText;

  public ReferAFriendV3Binding(Object _bindingComponent, View _root,
      AppCompatButton shareButton, AppCompatButton inviteButton, ConstraintLayout headerLayout,
      ConstraintLayout stepsLayout, ConstraintLayout rewardLayout, ConstraintLayout footerLayout,
      ProgressTextBinding includedSteps, FrameLayout container,
      CircularProgressIndicator progressIndicator, AppCompatTextView titleText,
      AppCompatTextView descriptionText, AppCompatTextView rewardText,
      AppCompatTextView countText, AppCompatTextView footerText) {
    // One observable local field is reserved for change tracking in the concrete binding.
    super(_bindingComponent, _root, 1);
    this.shareButton = shareButton;
    this.inviteButton = inviteButton;
    this.headerLayout = headerLayout;
    this.stepsLayout = stepsLayout;
    this.rewardLayout = rewardLayout;
    this.footerLayout = footerLayout;
    this.includedSteps = includedSteps;
    this.container = container;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.rewardText = rewardText;
    this.countText = countText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(ReferAFriendV3ViewModel viewModel);

  public abstract void setState(ReferralProgramUiModel state);

  public abstract void setRewardCount(Integer rewardCount);

  public abstract void setPendingRewardCount(Integer pendingRewardCount);

  public static ReferAFriendV3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ReferAFriendV3Binding>inflateInternal(inflater, R.layout.fragment_refer_a_friend_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
