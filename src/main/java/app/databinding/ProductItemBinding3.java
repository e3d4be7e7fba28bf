/*
 * Concrete binding that renders one product card from a Product and wires its add-to-cart button
 * to a BriraFenBottomSheetViewModel. The two setters and invalidateAll only set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings snapshots the bits, derives one
 * more from the regular price, and then updates the product views, the button's actions listener
 * and the strike-through in separate blocks. Bit 1 is product, 2 the view model and 4 a full
 * invalidate; 8 or 16 mark an empty or present regular price during a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.inapp.core.ShopHelper;
import binding.BindingTags;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel;
import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;
import ui.binding.TextViewBindings;

public final class ProductItemBinding3 extends ProductItemBinding2 {

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots from the layout's tagged views; no id-only views are listed,
        // so every slot is passed to ProductItemBinding2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AddCartButton) bindings[7],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (RewardPointsView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        // Each mapped view's tag is cleared once the view is held in a field.
        this.addCartButton.setTag(null);
        this.ivPrimaryImage.setTag(null);
        this.ivSecondaryImage.setTag(null);
        this.rewardPoints.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Sets bit 4, which falls in both 0x5 and 0x6 and in the strike-through check, so the
        // first pass binds the product views, the listener and the strike-through.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Ids 52 and 88 are the ones setVariable routes back to these two setters.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void setAlternateViewModel(BriraFenBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can require a
        // rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = this.product;
        BriraFenBottomSheetViewModel viewModel = this.viewModel;
        double productRewardsPoints = 0.0;
        String productPrice = null;
        // 0x5 means product or full invalidate, so a change to the view model alone does not
        // re-read the product.
        long productDirtyFlags = dirtyFlags & 0x5L;
        boolean productPrescriptionRequired;
        String productName;
        String productRewardsMultiplier;
        ProductImage productImage;
        String productRegularPriceText;
        String productPriceText;
        boolean productRegularPriceNotEmpty;
        String productRegularPrice;

        if (productDirtyFlags != 0) {
            if (product != null) {
                productPrescriptionRequired = product.getPrescriptionRequired();
                productName = product.getName();
                productRewardsMultiplier = product.getRewardsMultiplier();
                productRegularPrice = product.getRegularPrice();
                productPrice = product.getPrice();
                productImage = product.getImage();
                // productPrice and productRewardsPoints keep the defaults declared above when the
                // product is null, so they stay null and 0.0.
                productRewardsPoints = product.getRewardsPoints();
            } else {
                productPrescriptionRequired = false;
                productRegularPrice = null;
                productName = null;
                productRewardsMultiplier = null;
                productImage = null;
            }
            // stringPlus concatenates, so a regular price of "100" becomes "Rs. 100".
            productRegularPriceText = Intrinsics.stringPlus("Rs. ", productRegularPrice);
            productPriceText = Intrinsics.stringPlus("Rs. ", productPrice);
            // A null or "" regular price clears this flag.
            productRegularPriceNotEmpty = productRegularPrice != null && !productRegularPrice.isEmpty();
            if (productDirtyFlags != 0) {
                if (productRegularPriceNotEmpty) {
                    // Bit 16 records a present regular price and is what enables the price
                    // comparison below.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            productPrescriptionRequired = false;
            productRegularPriceNotEmpty = false;
            productRegularPrice = null;
            productName = null;
            productRegularPriceText = null;
            productRewardsMultiplier = null;
            productImage = null;
            productPriceText = null;
        }
        // 0x6 means view model or full invalidate.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;
        // Only parsed when the regular price is present
        boolean productPriceBelowRegularPrice = (dirtyFlags & 0x10L) != 0
                && Float.parseFloat(productPrice) < Float.parseFloat(productRegularPrice);
        // Worked example: price "80" with regular "100" sets bit 16, and 80 < 100, so
        // showRegularPrice is true. "100" against "100" gives false, and an empty regular price
        // gives false without parsing. A price that parseFloat can't read throws
        // NumberFormatException.
        long bindProductFlags = dirtyFlags & 0x5L;
        boolean showRegularPrice = bindProductFlags != 0 ? !productRegularPriceNotEmpty ? false : productPriceBelowRegularPrice : false;
        if (bindProductFlags != 0) {
            // ShopHelper.bindProduct receives the product even when it is null.
            ShopHelper.bindProduct(this.addCartButton, product);
            AppUtils.setHiddenIf(this.ivPrimaryImage, productPrescriptionRequired);
            AppUtils.loadProductImageWithPlaceholder(this.ivSecondaryImage, productImage, R.drawable.ic_redesign_placeholder_with_extra_padding, 2);
            // A missing multiplier becomes "" before it reaches the reward view.
            this.rewardPoints.updateRewardPoints(productRewardsPoints, productRewardsMultiplier != null ? productRewardsMultiplier : "");
            // titleText shows the price text, subtitleText the name, and priceText the regular
            // price text.
            TextViewBindings.setTextIfChanged(this.titleText, productPriceText);
            TextViewBindings.setTextIfChanged(this.subtitleText, productName);
            TextViewBindings.setTextIfChanged(this.priceText, productRegularPriceText);
            // showRegularPrice is passed as the hide condition for priceText.
            AppUtils.setHiddenIf(this.priceText, showRegularPrice);
        }
        if (viewModelDirtyFlags != 0) {
            // Runs when the view model changes or on a full invalidate, independent of any product
            // change.
            AppUtils.setActionsListener(this.addCartButton, viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate, so the strike-through is applied to priceText once
            // rather than on each product change.
            ShopHelper.applyStrikeThrough(this.priceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a variable of the wrong class throws ClassCastException.
        if (52 == variableId) {
            setProduct((Product) variable);
        } else if (88 == variableId) {
            setAlternateViewModel((BriraFenBottomSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
