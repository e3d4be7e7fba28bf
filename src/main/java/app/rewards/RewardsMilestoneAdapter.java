/*
 * Lays out the reward milestones inside one progress row, one cell per milestone. Each cell is
 * bound with the shared selected index plus that milestone's order count and coin count. Every
 * cell but the last gets a fixed width of one fifth of the screen width less a margin, and the
 * last wraps its content.
 */
package app.rewards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CounterBinding;
import app.product.base.ProductListAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.data.RewardMiletone;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class RewardsMilestoneAdapter extends ProductListAdapter {
    /**
     * Holds the count passed as itemCount, which RewardProgressAdapter sets to the model's total
     * orders. Every cell receives this same value.
     */
    public final int selectedPosition;
    public final List<RewardMiletone> rewardPoints;

    public RewardsMilestoneAdapter(int itemCount, List<RewardMiletone> rewardPoints) {
        // A null milestone list throws here rather than later in getItemCount().
        Intrinsics.checkNotNullParameter(rewardPoints, "rewardPoints");
        this.selectedPosition = itemCount;
        this.rewardPoints = rewardPoints;
    }

    @Override
    public int getItemCount() {
        return rewardPoints.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MilestoneViewHolder holder = (MilestoneViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Integer itemCount = rewardPoints.get(position).getOrders();
        int pageCount = rewardPoints.get(position).getCoins();
        int totalCount = getItemCount();
        int widthOfScreen = holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // position equals totalCount - 1 only for the last milestone. RecyclerView does not bind
        // anything when the list is empty.
        if (position != totalCount - 1) {
            int margin = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.unit_5x);
            // With widthPixels 1080 and a 40 px margin, (1080 - 40) / 5 = 208 px; integer division
            // drops any remainder.
            int width = (widthOfScreen - margin) / 5;
            // Recycled cells keep their layout params, so both branches set the width on every
            // bind.
            holder.itemView.getLayoutParams().width = width;
        } else {
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.binding.setSelectedIndex(selectedPosition);
        holder.binding.setItemCount(itemCount);
        holder.binding.setPageCount(pageCount);
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CounterBinding binding = (CounterBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_settings, parent,
                false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new MilestoneViewHolder(binding);
    }

    public static final class MilestoneViewHolder extends RecyclerView.ViewHolder {
        public final CounterBinding binding;
        public static final Companion companion = new Companion();

        public MilestoneViewHolder(CounterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {
            public Companion() {
            }
        }
    }
}
