/*
 * Declares the typed views of a product row and two variables: the product and a cart-status view.
 * The views are an add-to-cart button, a prescription badge, the product image, a reward points
 * view, the container and three texts for price, name and regular price. Values reach the row only
 * through the two abstract setters. The public fields keep whatever those setters store.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.products.coroutines.ProductsListView;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;

/**
 * Abstract binding for one product row; ProductItemBindingImpl supplies the views and handles
 * setProduct and setCartStatus.
 */
public abstract class ItemAlternateProductDetailBinding extends ViewDataBinding {
    public static final int NONE;
    public final AddCartButton addCartButton;
    public final ImageView prescriptionBadge;
    public final ImageView productImageView;
    public final RewardPointsView rewardPointsView;
    public final ConstraintLayout container;
    public final TextView priceView;
    public final TextView nameView;
    public final TextView regularPriceView;
    /**
     * Null until a product is set; writing the field directly refreshes none of the views.
     */
    public Product mProduct;
    /**
     * Set through setCartStatus; the implementation hands it to AppUtils.setAddCartListener for
     * addCartButton.
     */
    public ProductsListView mCartStatus;

    static {
        NONE = 0;
    }

    /**
     * Argument order is fixed. priceView, nameView and regularPriceView are all TextViews, and
     * prescriptionBadge and productImageView are both ImageViews, so swapping two of either kind
     * compiles but shows a price where the name belongs or the badge in the image slot.
     */
    public ItemAlternateProductDetailBinding(Object _bindingComponent, View _root,
            AddCartButton addCartButton, ImageView prescriptionBadge, ImageView productImageView,
            RewardPointsView rewardPointsView, ConstraintLayout container, TextView priceView,
            TextView nameView, TextView regularPriceView) {
        // Zero observable fields, so changes arrive only through the setters and invalidateAll.
        super(_bindingComponent, _root, 0);
        this.addCartButton = addCartButton;
        this.prescriptionBadge = prescriptionBadge;
        this.productImageView = productImageView;
        this.rewardPointsView = rewardPointsView;
        this.container = container;
        this.priceView = priceView;
        this.nameView = nameView;
        this.regularPriceView = regularPriceView;
    }

    public abstract void setProduct(Product product);

    public abstract void setCartStatus(ProductsListView cartStatus);
}
