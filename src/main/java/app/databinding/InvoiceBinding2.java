/*
 * Binds an action button and an amount text to an InvoiceViewModel. A subclass supplies
 * setViewModel. btnReportAnIssue gives the same button a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.invoice.InvoiceViewModel;

public abstract class InvoiceBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  /**
   * This is assigned the same Button as actionButton, so a listener set through either name
   * replaces one set through the other.
   */
  public final Button btnReportAnIssue;

  @NonNull
  public final TextView amountText;

  @Bindable
  public InvoiceViewModel viewModel;

  public InvoiceBinding2(Object _bindingComponent, View _root,
      Button actionButton, TextView amountText) {
    // Two local field slots are reserved for observables the subclass may register.
    super(_bindingComponent, _root, 2);
    this.actionButton = actionButton;
    this.btnReportAnIssue = actionButton;
    this.amountText = amountText;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);
}
