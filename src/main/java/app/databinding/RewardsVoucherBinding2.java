/*
 * Binds a voucher row (a title with primary and secondary buttons) to a RewardsVoucher and a
 * CurrencyFormatter. The subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.currency.CurrencyFormatter;
import com.melvotra.shop.rewards.RewardsVoucher;

public abstract class RewardsVoucherBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Despite its name, this field is typed CurrencyFormatter. It is set through setVoucherState.
   */
  @Bindable
  public CurrencyFormatter voucherState;

  @Bindable
  public RewardsVoucher voucher;

  public RewardsVoucherBinding2(Object _bindingComponent, View _root,
      TextView titleText, Button primaryButton, Button secondaryButton) {
    // No observable fields are registered, so the views update only through the setters.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setVoucherState(@Nullable CurrencyFormatter voucherState);

  public abstract void setVoucher(@Nullable RewardsVoucher voucher);
}
