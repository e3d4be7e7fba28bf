/*
 * Gives typed access to an invoice list row's icon and five text views, plus one BilledProduct
 * variable, built by inflating invoice_list_item. A caller creates the row with inflate and then
 * hands the product to setItem. The six views are final and fixed by the constructor; only the
 * item changes over the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.invoice.BilledProduct;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

/**
 * Base for the rewards header layout, with six views and one BilledProduct variable. A subclass
 * implements setItem.
 */
public abstract class InvoiceListItemBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  @Bindable
  public BilledProduct item;

  /**
   * Views must arrive as icon, title, subtitle, value, footer, action. The five TextViews share
   * one type, so a misordered call compiles but sends texts to the wrong places.
   */
  public InvoiceListItemBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView titleText, TextView subtitleText, TextView valueText,
      TextView footerText, TextView actionText) {
    // The 0 is the number of observable field slots, so only setItem can cause a rebind.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * Accepts null, as marked; what a null item shows is decided by the concrete binding.
   */
  public abstract void setItem(@Nullable BilledProduct item);

  /**
   * Inflates with the default binding component; root may be null when attachToRoot is false.
   */
  public static InvoiceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<InvoiceListItemBinding>inflateInternal(inflater, R.layout.invoice_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
