/*
 * Abstract binding for a wallet transaction row, exposing its icon, arrow icon, amount, date and
 * separator views. It holds a WalletTransaction that a concrete setTransaction stores and binds,
 * and it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.wallet.transactions.WalletTransaction;

public abstract class WalletTransaction3Binding extends ViewDataBinding {
  public final TextView amount;

  public final ImageView arrowIcon;

  public final AppCompatTextView date;

  public final ImageView icon;

  public final View separator;

  public WalletTransaction transaction;

  public WalletTransaction3Binding(Object _bindingComponent, View _root,
      ImageView icon, ImageView arrowIcon, TextView amount, AppCompatTextView date, View separator) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.amount = amount;
    this.date = date;
    this.separator = separator;
  }

  public abstract void setTransaction(WalletTransaction transaction);
}
