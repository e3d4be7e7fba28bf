/*
 * Binds one cart row to a Product and a CartViewModel: name, image, the add-to-cart button, unit
 * price with quantity, the regular price, and the line total. Setting the product sets bit 0x1,
 * setting the view model sets 0x2, and a full rebind sets 0x4. executeBindings derives the values
 * when any bit is set, but updates each group of views only under the bits it depends on. A click
 * on the action image goes through a PositionClickListener to onItemClick, which asks the view
 * model to remove the bound product.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.cart.CartViewModel;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.widgets.addcart.AddCartButton;
import app.inapp.core.ShopHelper;
import app.currency.CurrencyFormatter;
import app.util.NumberUtils;
import app.util.AppUtils;

@SuppressWarnings("unchecked")
public final class ProductCartItemBinding extends CartItemBinding implements PositionClickListener.ClickCallback {

  public ProductCartItemBinding(DataBindingComponent bindingComponent, View view) {
    // A null id table means all eight slots are filled from the views' binding tags, with the root
    // at 0.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
  }

  private ProductCartItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (AddCartButton) bindings[6],
        (ImageView) bindings[2],
        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[7]);

    this.addCartButton.setTag(null);
    this.actionImage.setTag(null);
    this.productImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.regularPriceText.setTag(null);
    this.totalPriceText.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listener is created once here, after the views exist, and attached only on a full rebind
    // (bit 0x4).
    addToCartListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  public long dirtyFlags = -1L;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  public final PositionClickListener addToCartListener;

  /**
   * The position argument is ignored. The fields are read at click time, so the product bound at
   * that moment is the one passed, even if it is null. With no view model the click does nothing.
   */
  @Override
  public final void onItemClick(int position) {
    Product product = this.product;
    CartViewModel cartViewModel = this.cartViewModel;
    if (cartViewModel != null) {
      cartViewModel.onItemRemoved(product);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setProduct(Product product) {
    this.product = product;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public final void setViewModel(CartViewModel cartViewModel) {
    this.cartViewModel = cartViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Product product = this.product;
    CartViewModel cartViewModel = this.cartViewModel;
    String productName;
    ProductImage image;
    boolean discounted;
    String formattedRegularPrice;
    String formattedTotalPrice;
    String priceWithQuantity;

    if ((dirtyFlags & 0x7L) != 0) {
      // Name, image and discount depend only on the product, so they are computed under 0x5
      // (product or full). For example, a price of "9.99" against a regular price of "12.50" gives
      // discounted = true.
      if ((dirtyFlags & 0x5L) != 0 && product != null) {
        productName = product.getName();
        image = product.getImage();
        // the regular price is shown only when the current price is lower
        discounted = NumberUtils.toDoubleOrZero(product.getPrice()) < NumberUtils.toDoubleOrZero(product.getRegularPrice());
      } else {
        productName = null;
        image = null;
        discounted = false;
      }
      String regularPrice;
      int quantity;
      double priceDouble;
      double totalPrice;
      // The price values are computed on any bit because the formatted strings need both
      // variables. Total = quantity × price, so 3 × 2.50 gives 7.50.
      if (product != null) {
        regularPrice = product.getRegularPrice();
        quantity = product.getQuantity();
        priceDouble = product.getPriceAsDouble();
        double price = NumberUtils.toDoubleOrZero(product.getPrice());
        totalPrice = product.getQuantity() * price;
      } else {
        totalPrice = 0.0;
        priceDouble = 0.0;
        quantity = 0;
        regularPrice = null;
      }
      CurrencyFormatter currencyManager;
      if (cartViewModel != null) {
        currencyManager = cartViewModel.currencyManager;
      } else {
        currencyManager = null;
      }
      String formattedPrice;
      // Without a view model or a currency formatter, all three formatted strings stay null.
      if (currencyManager != null) {
        formattedRegularPrice = currencyManager.formatNumber(regularPrice, false);
        formattedPrice = currencyManager.formatDouble(priceDouble, false);
        formattedTotalPrice = currencyManager.formatDouble(totalPrice, false);
      } else {
        formattedTotalPrice = null;
        formattedPrice = null;
        formattedRegularPrice = null;
      }
      // This runs even when formattedPrice is null, and Java formatting then puts the text null in
      // its place. The quantity falls back to 0 when there is no product.
      priceWithQuantity = this.priceText.getResources().getString(R.string.price_with_quantity_format, formattedPrice, Integer.valueOf(quantity));
    } else {
      priceWithQuantity = null;
      formattedTotalPrice = null;
      productName = null;
      image = null;
      discounted = false;
      formattedRegularPrice = null;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      ShopHelper.bindProduct(this.addCartButton, product);
      AppUtils.loadProductImageWithPlaceholder(this.productImage, image, null, 0);
      TextViewBindingAdapter.setText(this.nameText, productName);
      // Visibility of the regular price follows the discount flag computed above and is refreshed
      // only when the product changes or on a full rebind.
      AppUtils.setHiddenIf(this.regularPriceText, discounted);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The button's actions depend only on the view model, so they are rebound under 0x6 (view
      // model or full).
      AppUtils.setActionsListener(this.addCartButton, cartViewModel);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // This one-time setup, the click listener and the strike-through style, runs only on the
      // full-rebind bit.
      this.actionImage.setOnClickListener(this.addToCartListener);
      ShopHelper.applyStrikeThrough(this.regularPriceText);
    }
    // The price texts combine both variables, so they are rewritten whenever any bit is set.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, priceWithQuantity);
      TextViewBindingAdapter.setText(this.regularPriceText, formattedRegularPrice);
      TextViewBindingAdapter.setText(this.totalPriceText, formattedTotalPrice);
    }
  }

    /**
     * Ids 52 and 90 map to setProduct and setViewModel. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setProduct((Product) variable);
        } else if (90 == variableId) {
            setViewModel((CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
