/*
 * Click handler for one image row that reports the row's image and position, then moves the
 * adapter's selection to that row.
 */
package app.productdetails;

import android.view.View;

import com.melvotra.shop.data.ProductImage;
import kotlin.jvm.internal.Intrinsics;

public final class VariantImageClickListener implements View.OnClickListener {
    public final ProductVariantImagesAdapter adapter;
    public final ProductImage image;
    public final int position;

    public VariantImageClickListener(ProductVariantImagesAdapter productVariantImagesAdapter, ProductImage productImage, int position) {
        this.adapter = productVariantImagesAdapter;
        this.image = productImage;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductVariantImagesAdapter productVariantImagesAdapter = this.adapter;
        ProductImage productImage = this.image;
        int position = this.position;
        Intrinsics.checkNotNullParameter(productVariantImagesAdapter, "this$0");
        // The callback runs before selectedPosition changes, so anything reading it during the
        // callback sees the old value. For example, with row 0 selected, a click on row 2 calls
        // onImageSelected(image, 2), then sets 2 and rebinds every row, so row 0 becomes unfocused
        // and row 2 focused.
        productVariantImagesAdapter.onImageSelected.invoke(productImage, position);
        productVariantImagesAdapter.selectedPosition = position;
        productVariantImagesAdapter.notifyDataSetChanged();
    }
}
