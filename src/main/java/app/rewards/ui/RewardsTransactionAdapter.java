/*
 * RecyclerView adapter that shows RewardsTransaction items from its own list. Each row is inflated
 * from item_rewards_transaction through data binding, and the item at that position is bound to
 * it. Nothing here calls a notify method, so code that changes transactions must notify the
 * adapter itself.
 */
package app.rewards.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RewardsTransactionBinding;
import com.melvotra.shop.R;
import com.melvotra.shop.rewards.RewardsTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class RewardsTransactionAdapter extends RecyclerView.Adapter {
    /**
     * The list is raw. onBindViewHolder casts each element to RewardsTransaction, so storing any
     * other type throws ClassCastException at bind time.
     */
    public final ArrayList transactions = new ArrayList();

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public static final TransactionViewHolderCompanion Companion = new TransactionViewHolderCompanion();
        public final RewardsTransactionBinding binding;

        public static final class TransactionViewHolderCompanion {
        }

        public TransactionViewHolder(RewardsTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return transactions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TransactionViewHolder.Companion.getClass();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        RewardsTransactionBinding binding = (RewardsTransactionBinding) DataBindingUtil.inflate(from, R.layout.item_rewards_transaction, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TransactionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder holder2 = (TransactionViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // RecyclerView passes a position from 0 to getItemCount minus one. That range stays valid
        // only while the list and the adapter's notifications agree.
        RewardsTransaction item = (RewardsTransaction) transactions.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        RewardsTransactionBinding rewardsTransactionBinding = holder2.binding;
        rewardsTransactionBinding.setTransaction(item);
        // Applies the new binding at once rather than on the next frame, so a recycled row does
        // not briefly show its previous transaction.
        rewardsTransactionBinding.executePendingBindings();
    }
}
