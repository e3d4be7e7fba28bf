/*
 * Shows vouchers in a RecyclerView through data-bound rows. Submitted lists are diffed with
 * VoucherDiffCallback. onCreateViewHolder inflates one item_rewards_voucher binding per holder.
 * onBindViewHolder pushes the voucher and the currency formatter into that binding and attaches a
 * click listener built from the adapter and the item.
 */
package app.rewards.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.currency.CurrencyFormatter;
import app.databinding.RewardsVoucherBinding4;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.search2.ItemActionClickListener;

import com.melvotra.shop.R;
import com.melvotra.shop.rewards.RewardsVoucher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public final class VoucherListAdapter extends ListAdapter {
    public final Function1<RewardsVoucher, Unit> onVoucherClick;
    public final CurrencyFormatter presenter;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VoucherViewHolder holder = (VoucherViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RewardsVoucher item = (RewardsVoucher) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        holder.binding.setVoucher(item);
        holder.binding.setProductGroup(this.presenter);
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous voucher's values.
        holder.binding.executePendingBindings();
        // A fresh listener is created on every bind, so each click refers to the voucher currently
        // shown in that row.
        holder.binding.getRoot().setOnClickListener(new ItemActionClickListener(this, item, 3));
    }

    public VoucherListAdapter(CurrencyFormatter currencyFormatter, Function1<? super RewardsVoucher, Unit> clickHandler) {
        super(new VoucherDiffCallback());
        this.presenter = currencyFormatter;
        // The wildcard type is narrowed only for storage; because of erasure the cast performs no
        // runtime check.
        this.onVoucherClick = (Function1<RewardsVoucher, Unit>) clickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootId = R.layout.item_rewards_voucher;
        DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds the row view itself; attaching it here
        // would give the view a parent too early.
        RewardsVoucherBinding4 binding = (RewardsVoucherBinding4) DataBindingUtil.inflate(from, R.layout.item_rewards_voucher, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new VoucherViewHolder(binding);
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holding the binding saves a fresh view lookup on every bind.
         */
        public final RewardsVoucherBinding4 binding;

        public VoucherViewHolder(RewardsVoucherBinding4 rewardsVoucherBinding2) {
            super(rewardsVoucherBinding2.getRoot());
            this.binding = rewardsVoucherBinding2;
        }
    }
}
