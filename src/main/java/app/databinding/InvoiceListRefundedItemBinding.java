/*
 * Declares the view fields and the BilledProduct variable for the invoice_list_refunded_item
 * layout. A subclass implements setProfile and the binding itself, and inflate() builds an
 * instance through ViewDataBinding's inflation path with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.invoice.BilledProduct;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class InvoiceListRefundedItemBinding extends ViewDataBinding {
   public static final int version = 0;
   public final ImageView avatar;
   public final TextView addressText;
   public final TextView countryText;
   public final TextView emailText;
   public final TextView nameText;
   /**
    * getProfile() returns this field, and no code in this class assigns it.
    */
   public BilledProduct product;
   public final TextView phoneText;

   public InvoiceListRefundedItemBinding(Object bindingComponent, View root, ImageView avatar, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView countryText) {
      // 0 reserves no local observable field slots.
      super(bindingComponent, root, 0);
      this.avatar = avatar;
      this.nameText = nameText;
      this.emailText = emailText;
      this.phoneText = phoneText;
      this.addressText = addressText;
      this.countryText = countryText;
   }

   public abstract void setProfile(BilledProduct profile);

   public BilledProduct getProfile() {
      return product;
   }

   public static InvoiceListRefundedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // attachToRoot is passed through unchanged; with false, the caller adds the inflated view to
      // a parent itself.
      return ViewDataBinding.<InvoiceListRefundedItemBinding>inflateInternal(inflater, R.layout.invoice_list_refunded_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
