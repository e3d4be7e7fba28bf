/*
 * Shows each ReferralBonus.Bonus as a row in a RecyclerView, with the list and the
 * IncreaseRewardsViewModel fixed at construction. onCreateViewHolder inflates item_increase_bonus
 * through data binding into a BonusViewHolder. onBindViewHolder gives the row's binding the bonus
 * at that position and the shared view model. The row count is always the size of the list held
 * here.
 */
package app.referral.ui3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.IncreaseRewardsBinding2;
import app.product.base.BaseRecyclerAdapter;
import com.melvotra.shop.referral.v3.data.ReferralBonus;
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public final class IncreaseBonusAdapter extends BaseRecyclerAdapter {
    public final IncreaseRewardsViewModel viewModel;
    /**
     * Stored as given rather than copied; getItemCount reports its size and onBindViewHolder
     * indexes it directly by position.
     */
    public final List<ReferralBonus.Bonus> bonuses;

    public static final class BonusViewHolder extends RecyclerView.ViewHolder {
        public static final Companion companion = new Companion();
        public final IncreaseRewardsBinding2 binding;

        public static final class Companion {
        }

        public BonusViewHolder(IncreaseRewardsBinding2 increaseRewardsBinding2) {
            super(increaseRewardsBinding2.getRoot());
            this.binding = increaseRewardsBinding2;
        }
    }

    public IncreaseBonusAdapter(IncreaseRewardsViewModel increaseRewardsViewModel, List<ReferralBonus.Bonus> list) {
        super();
        Intrinsics.checkNotNullParameter(increaseRewardsViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(list, "bonuses");
        this.viewModel = increaseRewardsViewModel;
        this.bonuses = list;
    }

    @Override
    public final int getItemCount() {
        return this.bonuses.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BonusViewHolder.Companion companion = BonusViewHolder.companion;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int layoutId = com.melvotra.shop.R.layout.item_increase_bonus;
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflated without attaching to the parent because RecyclerView adds the row itself; the
        // final null passes no DataBindingComponent.
        IncreaseRewardsBinding2 increaseRewardsBinding2 = (IncreaseRewardsBinding2) DataBindingUtil.inflate(from, com.melvotra.shop.R.layout.item_increase_bonus, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(increaseRewardsBinding2, "inflate(layoutInflater, parent, false)");
        return new BonusViewHolder(increaseRewardsBinding2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BonusViewHolder bonusViewHolder = (BonusViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bonusViewHolder, "holder");
        // Position i stays in range because getItemCount reports the size of this same list.
        ReferralBonus.Bonus bonus = this.bonuses.get(i);
        IncreaseRewardsViewModel increaseRewardsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(bonus, "bonus");
        Intrinsics.checkNotNullParameter(increaseRewardsViewModel, "viewModel");
        bonusViewHolder.binding.setBonus(bonus);
        bonusViewHolder.binding.setViewModel(increaseRewardsViewModel);
        // Applies the bonus and view model immediately, so the row shows them before it is laid
        // out.
        bonusViewHolder.binding.executePendingBindings();
    }
}
