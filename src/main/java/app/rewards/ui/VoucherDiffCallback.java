/*
 * Tells the voucher list's DiffUtil which rows stand for the same voucher and when a row needs
 * rebinding.
 */
package app.rewards.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.rewards.RewardsVoucher;

public final class VoucherDiffCallback extends DiffUtil.ItemCallback<RewardsVoucher> {
    @Override
    public final boolean areItemsTheSame(RewardsVoucher voucher1, RewardsVoucher voucher2) {
        RewardsVoucher oldItem = voucher1;
        RewardsVoucher newItem = voucher2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is the id alone, so a voucher whose other fields change keeps its row and is
        // rebound rather than removed and re-added.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(RewardsVoucher voucher1, RewardsVoucher voucher2) {
        RewardsVoucher oldItem = voucher1;
        RewardsVoucher newItem = voucher2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only asked after the ids match. This relies on RewardsVoucher's equals through the
        // null-tolerant areEqual.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
