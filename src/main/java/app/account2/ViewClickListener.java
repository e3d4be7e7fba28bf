/*
 * Handles clicks for two different screens, and kind picks which one. Kind 0 forwards the click to
 * the account view model with its menu item. Any other kind opens a full-screen viewer over a
 * product's images, starting at the fragment's selected image, and then logs an image-click event.
 * The payload and owner fields are untyped and are cast inside the chosen branch. A caller must
 * pair each kind with matching objects, or the casts throw ClassCastException.
 */
package app.account2;

import android.content.Context;
import com.stfalcon.imageviewer.StfalconImageViewer;
import android.view.View;

import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.productdetails.ProductVariantDetailsViewModel;

import app.productdetails.ProductConverters;
import app.productdetails.ProductVariantDetailsFragment;
import app.databinding.ProductDetailBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    // Selects which click handler this listener runs.
    public final int kind;

    /**
     * The argument order differs from the field order: payload comes first, then owner.
     */
    public ViewClickListener(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            // For kind 0, payload must be an AccountViewModel and owner an AccountMenuItem.
            case 0:
                AccountViewModel $viewModel = (AccountViewModel) this.payload;
                AccountMenuItem $item = (AccountMenuItem) this.owner;
                Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter($item, "$item");
                $viewModel.onMenuItemClicked($item);
                return;
            // For every nonzero kind, payload must be a Product and owner the
            // ProductVariantDetailsFragment that shows it.
            default:
                Product product = (Product) this.payload;
                ProductVariantDetailsFragment this$02 = (ProductVariantDetailsFragment) this.owner;
                ProductVariantDetailsFragment.Companion companion = ProductVariantDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The viewer opens only when getImage is non-null, but it displays the whole
                // getImages list.
                if (product.getImage() != null) {
                    Context context = this$02.getContext();
                    StfalconImageViewer.Builder imageViewerUtil = new StfalconImageViewer.Builder<>(context, product.getImages(), ProductConverters.INSTANCE);
                    // Starting at selectedImageIndex opens the viewer on the image the fragment is
                    // showing now. For example, index 2 opens on the third image.
                    imageViewerUtil.withStartPosition(this$02.selectedImageIndex);
                    ProductDetailBinding2 productDetailBinding = this$02.binding;
                    // A binding that was never set throws an uninitialized-property exception
                    // instead of showing the viewer.
                    if (productDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Animates the viewer open from the hero image view.
                    imageViewerUtil.withTransitionFrom(productDetailBinding.heroImage);
                    imageViewerUtil.show();
                }
                // The click is logged even when getImage is null and no viewer opened.
                ProductVariantDetailsViewModel viewModel = this$02.getViewModel();
                ProductDetailBinding2 productDetailBinding2 = this$02.binding;
                if (productDetailBinding2 != null) {
                    // The logged product comes from the binding, not from the payload product.
                    viewModel.eventLogger.logProductEvent("CLICKED_PRODUCT_IMAGE", productDetailBinding2.product);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
