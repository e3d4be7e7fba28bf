/*
 * Abstract data-binding contract for a product list card. It exposes the add-to-cart button, the
 * thumbnail, the sold-out label, the reward points view, the root layout and four text views, and
 * declares no layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;

public abstract class ProductItemBinding6 extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final AddCartButton addToCartButton;
    public final ImageView thumbnail;
    public final View soldOutLabel;
    public final RewardPointsView rewardPointsView;
    public final ConstraintLayout rootLayout;
    public final TextView alternateItemsText;
    public final TextView priceText;
    public final TextView productNameText;
    public final TextView regularPriceText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Passes a local field count of zero, so no observable fields are tracked at this level.
     */
    public ProductItemBinding6(Object _bindingComponent, View _root
        , AddCartButton addToCartButton
        , ImageView thumbnail
        , View soldOutLabel
        , RewardPointsView rewardPointsView
        , ConstraintLayout rootLayout
        , TextView alternateItemsText
        , TextView priceText
        , TextView productNameText
        , TextView regularPriceText
    ) {
        super(_bindingComponent, _root, 0);
        // Each view is stored once here, and the fields are final, so they cannot be reassigned
        // after construction.
        this.addToCartButton = addToCartButton;
        this.thumbnail = thumbnail;
        this.soldOutLabel = soldOutLabel;
        this.rewardPointsView = rewardPointsView;
        this.rootLayout = rootLayout;
        this.alternateItemsText = alternateItemsText;
        this.priceText = priceText;
        this.productNameText = productNameText;
        this.regularPriceText = regularPriceText;
    }

}
