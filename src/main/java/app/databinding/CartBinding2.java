/*
 * Abstract binding for the cart screen layout. It exposes the toolbar, the text views, the content
 * group and the checkout button, and holds two variables: a CartAdapter as the cart summary and a
 * CartViewModel. The setters are abstract, while the getters return the mCartSummary and
 * mViewModel fields, so a getter reflects only what the concrete setter stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.cart.CartViewModel;

import app.cart.CartAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class CartBinding2 extends ViewDataBinding {
  public final Button checkoutButton;

  public final Group contentGroup;

  public final TextView deliveryText;

  public final TextView discountText;

  public final TextView emptyText;

  public final TextView footerText;

  public final TextView itemCountText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView totalText;

  public CartAdapter mCartSummary;

  public CartViewModel mViewModel;

  /**
   * Arguments arrive in layout slot order, which differs from the field order: emptyText comes
   * first and checkoutButton second.
   */
  public CartBinding2(Object _bindingComponent, View _root,
      TextView emptyText, Button checkoutButton, TextView totalText, Group contentGroup,
      TextView itemCountText, TextView discountText, TextView deliveryText, Toolbar toolbar,
      TextView titleText, TextView subtitleText, TextView footerText) {
    // The base binding tracks two observable local fields.
    super(_bindingComponent, _root, 2);
    this.checkoutButton = checkoutButton;
    this.contentGroup = contentGroup;
    this.deliveryText = deliveryText;
    this.discountText = discountText;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.itemCountText = itemCountText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  public abstract void setCartSummary(CartAdapter cartSummary);

  public CartAdapter getCartSummary() {
    return mCartSummary;
  }

  public abstract void setViewModel(CartViewModel viewModel);

  public CartViewModel getViewModel() {
    return mViewModel;
  }

  public static CartBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates cart_fragment with the default binding component; attachToRoot decides whether the
    // new root view is added to the given parent.
    return ViewDataBinding.<CartBinding2>inflateInternal(inflater, R.layout.cart_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
