/*
 * Gives a product-variant details screen typed references to its views. These are the add-to-cart
 * button, hero and thumbnail images, reward points view, images RecyclerView, read-more
 * description, and the name, price, regular-price and stock text views. Five variables are bound,
 * each with an abstract setter: a Product, a ProductImage, a CurrencyFormatter, a
 * ProductVariantImagesAdapter and an AddCartListener. inflate creates the concrete binding for
 * product_variant_details_fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;
import com.borjabravo.readmoretextview.ReadMoreTextView;

import addcart.AddCartListener;
import app.currency.CurrencyFormatter;
import app.productdetails.ProductVariantImagesAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final AddCartButton addCartButton;
    public final ImageView heroImage;
    public final ImageView thumbnailImage;
    public final View divider;
    public final RewardPointsView rewardPointsView;
    public final RecyclerView imagesList;
    public final ReadMoreTextView descriptionView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView regularPriceView;
    /**
     * Same object as regularPriceView, because the constructor assigns one argument to both. A
     * change made through either name affects the one TextView.
     */
    public final TextView tvRegularPrice;
    public final TextView stockView;
    /**
     * Variable fields are public and not final, each starts null, and each matching setter takes
     * the type declared here.
     */
    public CurrencyFormatter productGroup;
    public ProductVariantImagesAdapter productReview;
    public AddCartListener productSpecs;
    public Product product;
    public ProductImage productImage;

    static {
        NONE = 0;
    }

    public ProductDetailBinding2(Object _bindingComponent, View _root,
            AddCartButton addCartButton, ImageView heroImage, ImageView thumbnailImage,
            View divider, RewardPointsView rewardPointsView, RecyclerView imagesList,
            ReadMoreTextView descriptionView, TextView nameView, TextView priceView,
            TextView regularPriceView, TextView stockView) {
        // Eleven views are passed in, but no observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.addCartButton = addCartButton;
        this.heroImage = heroImage;
        this.thumbnailImage = thumbnailImage;
        this.divider = divider;
        this.rewardPointsView = rewardPointsView;
        this.imagesList = imagesList;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.regularPriceView = regularPriceView;
        this.tvRegularPrice = regularPriceView;
        this.stockView = stockView;
    }

    public abstract void setProductGroup(CurrencyFormatter productGroup);

    public abstract void setProductReview(ProductVariantImagesAdapter productReview);

    public abstract void setProductSpecs(AddCartListener productSpecs);

    public abstract void setProduct(Product product);

    public abstract void setProductImage(ProductImage productImage);

    /**
     * Inflates product_variant_details_fragment with the default DataBindingComponent; with
     * attachToRoot false, root only supplies layout parameters.
     */
    public static ProductDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductDetailBinding2>inflateInternal(inflater, R.layout.product_variant_details_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
