package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.rewards.RedeemButton;
import com.melvotra.shop.rewards.RewardsVoucher;

import app.currency.CurrencyFormatter;

/**
 * Abstract binding for a voucher card with title, points, earned progress and a redeem button;
 * subclasses bind mVoucher and mProductGroup onto these views.
 */
public abstract class RewardsVoucherBinding4 extends ViewDataBinding {
    public static final int NONE;
    public final TextView titleView;
    public final TextView pointsView;
    public final TextView earnedView;
    public final ProgressBar progressBar;
    public final RedeemButton redeemButton;
    public final TextView descriptionView;
    /**
     * Holds the CurrencyFormatter set through setProductGroup; the name follows the setter, not
     * the type.
     */
    public CurrencyFormatter productGroup;
    public RewardsVoucher voucher;

    static {
        NONE = 0;
    }

    public RewardsVoucherBinding4(Object _bindingComponent, View _root,
            TextView titleView, TextView pointsView, TextView earnedView, ProgressBar progressBar,
            RedeemButton redeemButton, TextView descriptionView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.pointsView = pointsView;
        this.earnedView = earnedView;
        this.progressBar = progressBar;
        this.redeemButton = redeemButton;
        this.descriptionView = descriptionView;
    }

    public abstract void setProductGroup(CurrencyFormatter productGroup);

    public abstract void setVoucher(RewardsVoucher voucher);
}
