/*
 * Exposes the two buttons of the remove-cart-items dialog layout, with no variables and no
 * observable slots; inflate builds an instance from that layout through the default binding
 * component, attaching it to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public TwoButtonBinding(Object _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public final Button primaryButton;

  public final Button secondaryButton;

  public static TwoButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TwoButtonBinding>inflateInternal(inflater, R.layout.dialog_remove_cart_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
