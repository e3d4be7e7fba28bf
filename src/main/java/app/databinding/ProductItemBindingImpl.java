/*
 * Binds a product list item. setProduct and setCartStatus each store their value, set dirty bit 1
 * or 2 and request a rebind, and invalidateAll sets bit 4. executeBindings snapshots and clears
 * pendingFlags, then refreshes only the views whose inputs changed: product data under mask 5, the
 * cart-status listener under mask 6 and the regular-price strike-through under bit 4. Bits 8 and
 * 16 record within one pass whether the regular price is empty, and isPriceBelow compares the two
 * prices as floats.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import kotlin.jvm.internal.Intrinsics;
import binding.BindingTags;
import app.inapp.core.ShopHelper;
import app.products.coroutines.ProductsListView;
import ui.binding.TextViewBindings;
import app.util.AppUtils;
import app.util3.ValueProvider;

public final class ProductItemBindingImpl extends ItemAlternateProductDetailBinding {

    public long pendingFlags;

    public ProductItemBindingImpl(DataBindingComponent c, View view) {
        // 8 slots and no includes or id-only views, so each slot 0 to 7 is a view handed to the
        // superclass.
        this(c, view, ViewDataBinding.mapBindings(c, view, 8, null, null));
    }

    private ProductItemBindingImpl(DataBindingComponent c, View view, Object[] bindings) {
        super(c, view, (AddCartButton) bindings[7], (ImageView) bindings[2], (ImageView) bindings[1],
                (RewardPointsView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5]);
        // All bits are set until invalidateAll below replaces them with 4.
        this.pendingFlags = -1L;
        this.addCartButton.setTag(null);
        this.prescriptionBadge.setTag(null);
        this.productImageView.setTag(null);
        this.rewardPointsView.setTag(null);
        this.container.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.regularPriceView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 selects every block in executeBindings, because masks 5, 6 and 4 all contain
            // it; it is the only bit that applies the strike-through.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int commandId) {
        return false;
    }

    @Override
    public final void setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 1 means the product changed, which reruns everything under mask 5 but not the
            // cart listener.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setCartStatus(ProductsListView cartStatus) {
        this.mCartStatus = cartStatus;
        synchronized (this) {
            // Bit 2 means the cart status changed, so only the mask 6 block reruns.
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long oldFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so bits set by a concurrent setter trigger a later
            // pass.
            oldFlags = pendingFlags;
            pendingFlags = 0L;
        }
        boolean isPrescriptionRequired = false;
        String productPrice2 = null;
        double rewPoints = 0.0;
        String productCode = null;
        String pText = null;
        String rewMultiplier = null;
        ProductImage imageModel = null;
        Product product = this.mProduct;
        ProductsListView cartStatus = this.mCartStatus;
        boolean isTaxAvailable = false;
        String productDiscountedPrice = null;
        // With a null product every local keeps its default: no image, 0.0 points, null texts and
        // false flags.
        if ((oldFlags & 5L) != 0) {
            if (product != null) {
                isPrescriptionRequired = product.getPrescriptionRequired();
                productCode = product.getName();
                rewMultiplier = product.getRewardsMultiplier();
                productPrice2 = product.getRegularPrice();
                pText = product.getPrice();
                imageModel = product.getImage();
                rewPoints = product.getRewardsPoints();
            }
            // stringPlus concatenates like +, so regular price "120" gives "Rs. 120" and a null
            // one gives "Rs. null".
            productDiscountedPrice = Intrinsics.stringPlus("Rs. ", productPrice2);
            // True only for a non-null, non-empty regular price.
            isTaxAvailable = !(productPrice2 != null ? productPrice2.isEmpty() : true);
            if ((oldFlags & 5L) != 0) {
                // Bit 16 marks a non-empty regular price, bit 8 an empty one.
                if (isTaxAvailable) {
                    oldFlags |= 16L;
                } else {
                    oldFlags |= 8L;
                }
            }
        }
        // Parsed only when bit 16 is set; a missing or non-numeric price gives false. Example:
        // price "90" and regular "120" give true.
        boolean productOldPrice = (oldFlags & 16L) != 0
                && isPriceBelow(pText, productPrice2);
        // Trace: regular "120" with price "90" sets bit 16, isPriceBelow returns true, so zero is
        // true. Regular "" sets bit 8 and zero is false. A pass carrying only bit 2 skips the
        // product block, so zero is false.
        boolean zero = (oldFlags & 5L) != 0 ? isTaxAvailable ? productOldPrice : false : false;
        if ((oldFlags & 5L) != 0) {
            ShopHelper.bindProduct(this.addCartButton, product);
            AppUtils.setHiddenIf(this.prescriptionBadge, isPrescriptionRequired);
            AppUtils.loadProductImageWithPlaceholder(this.productImageView, imageModel, R.drawable.ic_redesign_placeholder_with_extra_padding, 2);
            // A missing rewards multiplier is passed as an empty string rather than null.
            this.rewardPointsView.updateRewardPoints(rewPoints, rewMultiplier != null ? rewMultiplier : "");
            TextViewBindings.setTextIfChanged(this.priceView, pText);
            TextViewBindings.setTextIfChanged(this.nameView, productCode);
            TextViewBindings.setTextIfChanged(this.regularPriceView, productDiscountedPrice);
            // Gets true only when a non-empty regular price parses higher than the price.
            AppUtils.setHiddenIf(this.regularPriceView, zero);
        }
        if ((oldFlags & 6L) != 0) {
            AppUtils.setActionsListener(this.addCartButton, cartStatus);
        }
        // Runs on the first pass and after each invalidateAll, but not on product updates, since
        // no setter sets bit 4.
        if ((oldFlags & 4L) != 0) {
            ShopHelper.applyStrikeThrough(this.regularPriceView);
        }
    }

    /**
     * Returns false for null input and for any string Float.parseFloat rejects, such as "Rs. 90".
     * "99.5" against "100" gives true, and equal prices give false.
     */
    private static boolean isPriceBelow(String price, String regular) {
        if (price == null || regular == null) {
            return false;
        }
        try {
            return Float.parseFloat(price) < Float.parseFloat(regular);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 52 and 53 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (52 == variableId) {
            setProduct((Product) variable);
        } else if (53 == variableId) {
            setCartStatus((ProductsListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
