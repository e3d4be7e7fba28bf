/*
 * Holds the views of a rewards-progress row (a title, amount and percent texts, a ProgressBar and
 * a nested IncreaseRewardsBinding) and two bindable inputs: a ReferralBonus.Bonus and an
 * IncreaseRewardsViewModel. A concrete subclass implements both setters and decides how they map
 * onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.referral.v3.data.ReferralBonus;
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel;

public abstract class IncreaseRewardsBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView titleText;

  /**
   * This is a nested binding for an included layout, not a plain view. Its own views are reached
   * through it.
   */
  @NonNull
  public final IncreaseRewardsBinding progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView percentText;

  @Bindable
  public ReferralBonus.Bonus bonus;

  @Bindable
  public IncreaseRewardsViewModel viewModel;

  public IncreaseRewardsBinding2(Object _bindingComponent, View _root,
      TextView titleText, IncreaseRewardsBinding progressContainer, ProgressBar progressBar,
      TextView amountText, TextView percentText) {
    // One local field slot is reserved for a single observable that the subclass's bindings may
    // watch.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.amountText = amountText;
    this.percentText = percentText;
  }

  public abstract void setBonus(@Nullable ReferralBonus.Bonus bonus);

  public abstract void setViewModel(@Nullable IncreaseRewardsViewModel viewModel);
}
