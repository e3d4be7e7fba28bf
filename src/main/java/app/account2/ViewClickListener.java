package app.account2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.productdetails.ProductVariantDetailsViewModel;

import app.productdetails.ProductConverters;
import app.productdetails.ProductVariantDetailsFragment;
import app.categories.CategoryListAdapter;
import app.databinding.ProductDetailBinding2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener. The value of kind picks the handler, and the roles of payload and owner
 * change with it, as the casts below show.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    // Selects which click handler this listener runs.
    public final int kind;

    /**
     * The argument order differs from the field order: obj becomes payload and obj2 becomes owner.
     */
    public ViewClickListener(Object obj, Object obj2, int i6) {
        this.kind = i6;
        this.payload = obj;
        this.owner = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                AccountViewModel $viewModel = (AccountViewModel) this.payload;
                AccountMenuItem $item = (AccountMenuItem) this.owner;
                Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter($item, "$item");
                $viewModel.onMenuItemClicked($item);
                return;
            case 1:
                CategoryListAdapter.CategoryItemViewHolder this$0 = (CategoryListAdapter.CategoryItemViewHolder) this.payload;
                Category $item2 = (Category) this.owner;
                int i6 = CategoryListAdapter.CategoryItemViewHolder.$stable;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item2, "$item");
                this$0.onClickCallback.invoke($item2);
                return;
            default:
                Product product = (Product) this.payload;
                ProductVariantDetailsFragment this$02 = (ProductVariantDetailsFragment) this.owner;
                ProductVariantDetailsFragment.Companion companion = ProductVariantDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The viewer opens only when the product has a main image, yet it is given the
                // full images list.
                if (product.getImage() != null) {
                    Context context = this$02.getContext();
                    el.a_2 imageViewerUtil = new el.a_2<>(product.getImages(), ProductConverters.jsonReader);
                    // The viewer opens at the image currently selected on the detail screen.
                    imageViewerUtil.b = this$02.selectedImageIndex;
                    ProductDetailBinding2 productDetailBinding = this$02.binding;
                    if (productDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageViewerUtil.g = productDetailBinding.productImage;
                    fl.a_2 imageViewer = new fl.a_2(context, imageViewerUtil);
                    // An empty images list only logs a warning. The click event below is still
                    // logged.
                    if (!imageViewerUtil.h.isEmpty()) {
                        imageViewer.c = true;
                        imageViewer.a.show();
                    } else {
                        Log.w(context.getString(wk.c_2.library_name), "Images list cannot be empty! Viewer ignored.");
                    }
                }
                // This runs on every click, whether or not a viewer opened. With no binding, the
                // click ends by throwing.
                ProductVariantDetailsViewModel viewModel = this$02.getViewModel();
                ProductDetailBinding2 productDetailBinding2 = this$02.binding;
                if (productDetailBinding2 != null) {
                    viewModel.eventLogger.logEvent("CLICKED_PRODUCT_IMAGE", productDetailBinding2.product);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
