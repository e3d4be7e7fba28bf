/*
 * Binding base shared by two cart row layouts. The first constructor fills a button, two images
 * and a quantity text. The second fills the product row's add-to-cart button, images and price
 * texts. Both rows carry a Product and a CartViewModel variable, set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.cart.CartViewModel;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

public abstract class CartItemBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final Button button;
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView quantityView;
    // The cart_item row's views (ProductCartItemBinding); cart_item_remove leaves them null.
    public AddCartButton addCartButton;
    public ImageView actionImage;
    public ImageView productImage;
    public TextView nameText;
    public TextView priceText;
    public TextView regularPriceText;
    public TextView totalPriceText;
    public Product product;
    public CartViewModel cartViewModel;

    public CartItemBinding(Object _bindingComponent, View _root
        , Button button
        , ImageView imageView
        , ImageView iconView
        , TextView quantityView
    ) {
        // The 0 reserves no observable field slots, so this base watches no LiveData.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.imageView = imageView;
        this.iconView = iconView;
        this.quantityView = quantityView;
    }

    public CartItemBinding(Object _bindingComponent, View _root, AddCartButton addCartButton,
            ImageView actionImage, ImageView productImage, TextView nameText, TextView priceText,
            TextView regularPriceText, TextView totalPriceText) {
        // Chains to the first constructor with nulls, so in this form button, imageView, iconView
        // and quantityView stay null. Each instance therefore has only one of the two view sets
        // filled; the other keeps its null defaults.
        this(_bindingComponent, _root, null, null, null, null);
        this.addCartButton = addCartButton;
        this.actionImage = actionImage;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.regularPriceText = regularPriceText;
        this.totalPriceText = totalPriceText;
    }
    public abstract void setProduct(Product Product);
    public abstract void setViewModel(CartViewModel ViewModel);
}
