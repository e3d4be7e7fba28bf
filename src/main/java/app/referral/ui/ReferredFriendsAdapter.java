/*
 * RecyclerView list adapter that shows referred friends through data binding. Rows are compared by
 * an ItemDiffCallback. Each row binds its friend and the shared CurrencyFormatter to the generated
 * ReferredFriendBinding, then flushes the binding at once.
 */
package app.referral.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.ReferredFriend;

import app.account2.ItemDiffCallback;

import app.currency.CurrencyFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ReferredFriendBinding;

public final class ReferredFriendsAdapter extends ListAdapter<ReferredFriend, ReferredFriendsAdapter.ReferredFriendViewHolder> {
    /**
     * One formatter shared by every row and passed to each binding on bind.
     */
    public final CurrencyFormatter currencyManager;

    public ReferredFriendsAdapter(CurrencyFormatter currencyManager) {
        super(new ItemDiffCallback(2));
        this.currencyManager = currencyManager;
    }

    @Override
    public final ReferredFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ReferredFriendViewHolder.ReferredFriendViewHolderCompanion holderCompanion = ReferredFriendViewHolder.companion;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ReferredFriendBinding binding = (ReferredFriendBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_referred_friends, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ReferredFriendViewHolder(binding);
    }

    /**
     * Rebinds on every call, because recycled holders still carry the previous item's data.
     */
    @Override
    public final void onBindViewHolder(ReferredFriendViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReferredFriend item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        CurrencyFormatter currencyManager = this.currencyManager;
        // Throws if no formatter was supplied to the constructor.
        Intrinsics.checkNotNullParameter(currencyManager, "currencyManager");
        holder.binding.setFriend(item);
        holder.binding.setStatus(currencyManager);
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the old friend.
        holder.binding.executePendingBindings();
    }

    public static final class ReferredFriendViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding can reach the row's views without looking them up again.
         */
        public final ReferredFriendBinding binding;
        public static final ReferredFriendViewHolderCompanion companion = new ReferredFriendViewHolderCompanion();

        public ReferredFriendViewHolder(ReferredFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class ReferredFriendViewHolderCompanion {
        }
    }
}
