/*
 * Abstract binding for the voucher redeem dialog. It holds two text views and a LoadingButton,
 * plus a CurrencyFormatter, the rewards view model and the voucher, each set through an abstract
 * setter. There are no getters, so callers read the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.currency.CurrencyFormatter;

import com.melvotra.shop.rewards.RewardsViewModel;
import com.melvotra.shop.rewards.RewardsVoucher;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class RewardsVoucherBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView dateText;
    public final LoadingButton submitButton;

    public CurrencyFormatter user;
    public RewardsViewModel viewModel;
    public RewardsVoucher voucher;
    
    public RewardsVoucherBinding(Object _bindingComponent, View _root, TextView titleText, TextView dateText, LoadingButton submitButton) {
        // Zero observable slots, so none of the three variables is tracked through slot
        // registration here.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.dateText = dateText;
        this.submitButton = submitButton;

    }
    
    public abstract void setUser(CurrencyFormatter user);
    public abstract void setViewModel(RewardsViewModel viewModel);
    public abstract void setVoucher(RewardsVoucher voucher);

    public static final int NO_ID = 0;

    public static RewardsVoucherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Builds the binding from R.layout.dialog_voucher_redeem.
        return ViewDataBinding.<RewardsVoucherBinding>inflateInternal(inflater, R.layout.dialog_voucher_redeem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
