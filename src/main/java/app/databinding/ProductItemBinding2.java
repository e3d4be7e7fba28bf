/*
 * Abstract binding for a product item layout: an add-to-cart button, two images, a reward points
 * view, a container and three text views. It also holds the Product and
 * BriraFenBottomSheetViewModel variables, which subclasses receive through setProduct and
 * setAlternateViewModel. The superclass gets a zero count because no observable fields are
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel;
import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;

public abstract class ProductItemBinding2 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final AddCartButton addCartButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RewardPointsView rewardPoints;
    public final TextView priceText;
    public final ImageView ivPrimaryImage;
    public final ImageView ivSecondaryImage;
    public final ConstraintLayout container;
    public Product product;
    public BriraFenBottomSheetViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters come in a positional order that differs from the field order: cart button,
     * primary and secondary images, reward points, container, then title, subtitle and price. A
     * subclass must follow this parameter order, and the three TextViews are easy to swap
     * unnoticed because their types match.
     */
    public ProductItemBinding2(final Object o, final View view, final AddCartButton addCartButton, final ImageView ivPrimaryImage, final ImageView ivSecondaryImage, final RewardPointsView rewardPoints, final ConstraintLayout container, final TextView titleText, final TextView subtitleText, final TextView priceText) {
        super(o, view, 0);
        this.addCartButton = addCartButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rewardPoints = rewardPoints;
        this.priceText = priceText;
        this.ivPrimaryImage = ivPrimaryImage;
        this.ivSecondaryImage = ivSecondaryImage;
        this.container = container;
    }

    public abstract void setAlternateViewModel(final BriraFenBottomSheetViewModel p0);

    public abstract void setProduct(final Product p0);
}
