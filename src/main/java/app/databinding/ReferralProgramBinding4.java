package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.program.ReferralProgramViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Referral program screen binding. Eight views are fixed at construction, and there is a single
 * viewModel variable set through setViewModel.
 */
public abstract class ReferralProgramBinding4 extends ViewDataBinding {
  public static final int NONE = 0;

  public ReferralProgramBinding4(Object _bindingComponent, View _root,
      MaterialButton shareButton, MaterialButton copyButton, ImageView logoImage,
      CircularProgressIndicator loadingIndicator, RecyclerView rewardsList,
      TextView rewardsTitle, MaterialButton inviteButton, TextView footerText) {
    // No observable slots are reserved here.
    super(_bindingComponent, _root, 0);
    this.shareButton = shareButton;
    this.copyButton = copyButton;
    this.logoImage = logoImage;
    this.loadingIndicator = loadingIndicator;
    this.progressIndicator = loadingIndicator;
    this.rewardsList = rewardsList;
    this.rewardsTitle = rewardsTitle;
    this.inviteButton = inviteButton;
    this.footerText = footerText;
    this.referralCodeText = _root.findViewById(R.id.referralCodeText);
    this.hintText = _root.findViewById(R.id.hintText);
    this.copyIcon = _root.findViewById(R.id.copyIcon);
  }

  public abstract void setViewModel(ReferralProgramViewModel viewModel);

  // The layout variable the screen sets from the view model's state; no expression of this layout reads it.
  public Object referralData;

  public final MaterialButton shareButton;

  public final MaterialButton copyButton;

  public final ImageView logoImage;

  public final CircularProgressIndicator loadingIndicator;

  // The same view under its id, as the screen's observer reads it.
  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView rewardsList;

  public final TextView rewardsTitle;

  public final MaterialButton inviteButton;

  public final TextView footerText;

  // The referral code card's views, as the screen's state observer (CallbackDispatcher kind 4) reads them.
  public final TextView referralCodeText;

  public final TextView hintText;

  public final ImageView copyIcon;

  public ReferralProgramViewModel viewModel;
}
