/*
 * Binds a rewards-in-progress section: a linear progress indicator, title, count, empty and footer
 * texts, and a RecyclerView. There are two inputs, a RewardsInProgressUIModel and a
 * RewardsMilestoneAdapter. The subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.RewardsMilestoneAdapter;
import app.shop.model.RewardsInProgressUIModel;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressListBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  @Bindable
  public RewardsInProgressUIModel viewModel;

  /**
   * Despite its name, this field holds the adapter object for the list, typed as
   * RewardsMilestoneAdapter.
   */
  @Bindable
  public RewardsMilestoneAdapter state;

  public ProgressListBinding(Object _bindingComponent, View _root,
      LinearProgressIndicator progressIndicator, TextView titleText, RecyclerView recyclerView,
      TextView emptyText, TextView countText, TextView footerText) {
    // Zero local field slots means no observables are watched. Changes reach the views only
    // through the two setters.
    super(_bindingComponent, _root, 0);
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.countText = countText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable RewardsInProgressUIModel viewModel);

  /**
   * Both setters accept null, so the subclass must cope with either input missing.
   */
  public abstract void setState(@Nullable RewardsMilestoneAdapter state);
}
