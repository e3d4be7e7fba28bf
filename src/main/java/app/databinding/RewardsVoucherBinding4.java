/*
 * Holds the views of a rewards voucher card: amount, expiry, more-points and status text views, a
 * ProgressBar and a RedeemButton. It also holds the RewardsVoucher shown and a CurrencyFormatter
 * stored as productGroup. voucherCard is not a separate view, because the constructor points it at
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.rewards.RedeemButton;
import com.melvotra.shop.rewards.RewardsVoucher;

import app.currency.CurrencyFormatter;

public abstract class RewardsVoucherBinding4 extends ViewDataBinding {
    public static final int NONE;
    public final TextView amountView;
    public final TextView expiryView;
    public final TextView morePointsView;
    public final ProgressBar progressBar;
    public final RedeemButton redeemButton;
    public final TextView statusView;
    // The card itself (the root view): the voucher list sets its click on it.
    public final View voucherCard;
    public CurrencyFormatter productGroup;
    public RewardsVoucher voucher;

    static {
        NONE = 0;
    }

    public RewardsVoucherBinding4(Object _bindingComponent, View _root,
            TextView amountView, TextView expiryView, TextView morePointsView, ProgressBar progressBar,
            RedeemButton redeemButton, TextView statusView) {
        // No observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.amountView = amountView;
        this.expiryView = expiryView;
        this.morePointsView = morePointsView;
        this.progressBar = progressBar;
        this.redeemButton = redeemButton;
        this.statusView = statusView;
        // Six views arrive as arguments, and this seventh field reuses _root.
        this.voucherCard = _root;
    }

    public abstract void setProductGroup(CurrencyFormatter productGroup);

    public abstract void setVoucher(RewardsVoucher voucher);
}
