/*
 * RecyclerView list adapter that shows each Bonus as one row. onCreateViewHolder inflates
 * item_referral_bonus through data binding. onBindViewHolder chooses a checked or unchecked icon
 * and text style from Bonus.completed, then fills the title from a formatted string resource and
 * the subtitle from alcCredit. ReferralBonusDiffCallback compares items for list updates.
 */
package app.referral;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHeaderBinding;
import app.referral.ReferralBonusUiModel.Bonus;

import com.melvotra.shop.R;

import androidx.core.widget.TextViewCompat;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class ReferralBonusAdapter extends ListAdapter<Bonus, ReferralBonusAdapter.ReferralBonusViewHolder> {

  public ReferralBonusAdapter() {
    super(ReferralBonusDiffCallback.INSTANCE);
  }

  @Override
  public final void onBindViewHolder(@NonNull ReferralBonusViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder,"holder");

    Object item = this.getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    Bonus bonus = (Bonus) item;

    int style;
    // The icon and the text style are chosen together, so completed and pending rows always differ
    // in both.
    if (bonus.completed) {
      holder.binding.icon.setImageResource(R.drawable.ic_referral_bonus_checked);
      style = R.style.ReferralBonusItemTextChecked;
    } else {
      holder.binding.icon.setImageResource(R.drawable.ic_referral_bonus_unchecked);
      style = R.style.ReferralBonusItemTextUnchecked;
    }

    // The appearance is set on every bind because holders are recycled. Skipping it would leave a
    // row with the style of whichever bonus it showed last.
    TextViewCompat.setTextAppearance(holder.binding.titleText, style);
    TextViewCompat.setTextAppearance(holder.binding.subtitleText, style);

    // descriptionResId is used as a format string with value as its single argument. For a format
    // containing one %d and value 5, the title shows that text with 5 in its place.
    holder.binding.titleText.setText(holder.binding.getRoot()
            .getContext()
            .getString(bonus.descriptionResId, bonus.value));
    holder.binding.subtitleText.setText(bonus.alcCredit);
  }

  @NonNull
  @Override
  public final ReferralBonusViewHolder onCreateViewHolder(
          @NonNull ViewGroup parent,
          int viewType) {

    Intrinsics.checkNotNullParameter(parent,"parent");

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView adds the row view itself. The result is cast to
    // ItemHeaderBinding, which the holder's binding field requires.
    ItemHeaderBinding binding = (ItemHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_referral_bonus, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
    return new ReferralBonusViewHolder(binding);
  }

  /**
   * Both checks use full Bonus equality. Any change in value, credit, completion or resource id
   * therefore counts as a new item, and RecyclerView removes and inserts the row instead of
   * rebinding it in place.
   */
  public static final class ReferralBonusDiffCallback extends DiffUtil.ItemCallback<Bonus> {
    public static final ReferralBonusDiffCallback INSTANCE = new ReferralBonusDiffCallback();
    @Override
    public final boolean areContentsTheSame(Bonus oldItem, Bonus newItem) {
      Intrinsics.checkNotNullParameter(oldItem,"oldItem");
      Intrinsics.checkNotNullParameter(newItem,"newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Bonus oldItem, Bonus newItem) {
      Intrinsics.checkNotNullParameter(oldItem,"oldItem");
      Intrinsics.checkNotNullParameter(newItem,"newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }
  }

  public static final class ReferralBonusViewHolder extends RecyclerView.ViewHolder {

    public static final Companion companion = new Companion();

    public final ItemHeaderBinding binding;

    public ReferralBonusViewHolder(ItemHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public static final class Companion {
    }
  }
}
