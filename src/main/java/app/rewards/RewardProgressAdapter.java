/*
 * Binds reward progress rows through data binding. Each row's view holder keeps the binding of the
 * inflated layout. Binding a row sets its UI model plus a new RewardsMilestoneAdapter built from
 * that model's total orders and milestone list. Row count and items come from ProductListAdapter's
 * items and getItem().
 */
package app.rewards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressListBinding;
import app.product.base.ProductListAdapter;
import app.shop.model.RewardsInProgressUIModel;

import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class RewardProgressAdapter extends ProductListAdapter {
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProgressViewHolder holder = (ProgressViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RewardsInProgressUIModel it = (RewardsInProgressUIModel) getItem(position);
        // A null item leaves whatever the recycled row was last bound to.
        if (it != null) {
            holder.binding.setViewModel(it);
            // A new milestone adapter is made on every bind, so a recycled row does not keep the
            // previous item's milestones.
            holder.binding.setState(new RewardsMilestoneAdapter(it.totalOrders, it.rewardMilestones));
            // Applies the bindings now rather than on the next frame, so the row is measured with
            // its new data.
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProgressListBinding binding = (ProgressListBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_reward_progress, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ProgressViewHolder(binding);
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressListBinding binding;
        public static final Companion companion = new Companion();

        public ProgressViewHolder(ProgressListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {
            public Companion() {
            }
        }
    }
}
