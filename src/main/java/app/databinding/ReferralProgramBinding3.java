/*
 * Declares the referral item shown when there is no order: an action button and two texts, plus a
 * ReferralNoOrderItem state and the referral view model set through abstract setters.
 * ReferralProgramHomeBinding in this package implements those setters and the rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.referral.program.ReferralProgramUiModel;

import com.melvotra.shop.referral.program.ReferralProgramViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ReferralProgramBinding3 extends ViewDataBinding {

  public ReferralProgramUiModel.ReferralListItem.ReferralNoOrderItem uiState;
  public ReferralProgramViewModel viewModel;
  public final MaterialButton actionButton;
  public final TextView titleText;
  public final TextView subtitleText;

  public ReferralProgramBinding3(Object _bindingComponent, View _root,
      MaterialButton actionButton, TextView titleText, TextView subtitleText) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setUiState(
      ReferralProgramUiModel.ReferralListItem.ReferralNoOrderItem uiState);

  public abstract void setViewModel(ReferralProgramViewModel viewModel);

}
