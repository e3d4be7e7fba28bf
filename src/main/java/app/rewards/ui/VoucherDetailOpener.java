/*
 * Kotlin callback that opens a new RewardsRedeemDialog for a clicked voucher. It stores the
 * voucher in the dialog's arguments bundle and shows the dialog on the owning fragment's parent
 * fragment manager.
 */
package app.rewards.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.melvotra.shop.rewards.RewardsVoucher;

public final class VoucherDetailOpener extends Lambda implements Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        RewardsVoucher voucher = (RewardsVoucher) p0;
        Intrinsics.checkNotNullParameter(voucher, "it");
        RewardsRedeemDialog.Companion companion = RewardsRedeemDialog.Companion;
        // getParentFragmentManager throws if the fragment is not currently associated with a
        // fragment manager.
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        RewardsRedeemDialog rewardsRedeemDialog = new RewardsRedeemDialog();
        Bundle bundle = new Bundle();
        // The voucher travels as a Serializable argument under the "voucher" key, so it survives
        // the dialog being recreated from its arguments.
        bundle.putSerializable("voucher", voucher);
        rewardsRedeemDialog.setArguments(bundle);
        // The fixed "javaClass" tag is what the manager can later find this dialog by.
        rewardsRedeemDialog.show(parentFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }

    public VoucherDetailOpener(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
