/*
 * Holds the views of a product card (images, price, weight and badge texts, a reward-points view
 * and an AddCartButton) and three bindable inputs: the ProductUIModel, a ProductsListView for cart
 * state, and a quantity. A concrete subclass implements the three setters and maps them onto these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.products.coroutines.ProductsListView;
import com.melvotra.shop.home.ProductUIModel;
import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;

public abstract class ProductCardBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AddCartButton addCartButton;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageSecondary;

  @NonNull
  public final View divider;

  @NonNull
  public final RewardPointsView rewardPoints;

  /**
   * This field is a ConstraintLayout found inside the layout, not the _root view passed to the
   * constructor, although both may turn out to be the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView regularPriceText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView badgeText;

  /**
   * These bindable fields are public, but writing them directly bypasses the setters, so the
   * subclass would not schedule a rebind.
   */
  @Bindable
  public ProductUIModel mProduct;

  @Bindable
  public ProductsListView mCartState;

  /**
   * Integer rather than int lets the quantity be null, which setQuantity accepts.
   */
  @Bindable
  public Integer mQuantity;

  public ProductCardBinding2(Object _bindingComponent, View _root,
      AddCartButton addCartButton, ImageView imageMain, ImageView imageSecondary, View divider,
      RewardPointsView rewardPoints, ConstraintLayout root, TextView titleText,
      TextView subtitleText, TextView priceText, TextView regularPriceText, TextView weightText,
      TextView badgeText) {
    // A count of zero means this binding registers no observable fields. Views update only when a
    // setter is called.
    super(_bindingComponent, _root, 0);
    this.addCartButton = addCartButton;
    this.imageMain = imageMain;
    this.imageSecondary = imageSecondary;
    this.divider = divider;
    this.rewardPoints = rewardPoints;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.regularPriceText = regularPriceText;
    this.weightText = weightText;
    this.badgeText = badgeText;
  }

  public abstract void setProduct(@Nullable ProductUIModel product);

  public abstract void setCartState(@Nullable ProductsListView cartState);

  public abstract void setQuantity(@Nullable Integer quantity);
}
