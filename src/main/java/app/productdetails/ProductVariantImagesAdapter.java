/*
 * List adapter for a product variant's image thumbnails that highlights one selected position.
 * Each bound row gets a VariantImageClickListener holding the adapter, the image and the position.
 * A click reports the image and position through onImageSelected, stores the new selectedPosition
 * and rebinds every row, so the highlight moves to the new selection.
 */
package app.productdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.base.ProductListAdapter;

import com.melvotra.shop.App;
import com.melvotra.shop.data.ProductImage;

import app.databinding.ProductImageBinding3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductVariantImagesAdapter extends ProductListAdapter {
    public final Function2<ProductImage, Integer, Unit> onImageSelected;
    /**
     * Starts at 0, so the first thumbnail shows as focused before any click.
     */
    public int selectedPosition;

    /**
     * Keeps the inflated binding so onBindViewHolder can set the image, click listener and
     * background without looking up views.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ProductImageBinding3 binding;

        public ImageViewHolder(ProductImageBinding3 productImageBinding3) {
            super(productImageBinding3.getRoot());
            this.binding = productImageBinding3;
        }
    }

    public ProductVariantImagesAdapter(Function2<? super ProductImage, ? super Integer, Unit> onImageSelected) {
        this.onImageSelected = (Function2<ProductImage, Integer, Unit>) onImageSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int noId = ProductImageBinding3.DEFAULT_VALUE;
        // attachToRoot is false because the RecyclerView attaches the row view itself; the parent
        // is still passed so the row's layout params come from it.
        ProductImageBinding3 productImageBinding3 = (ProductImageBinding3) DataBindingUtil.inflate(inflater, com.melvotra.shop.R.layout.product_vairant_images_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(productImageBinding3, "inflate(LayoutInflater.f…nt.context),parent,false)");
        return new ImageViewHolder(productImageBinding3);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        ProductImage productImage = (ProductImage) getItem(i);
        // A null item is skipped, leaving whatever the holder showed before.
        if (productImage != null) {
            imageViewHolder.binding.image.setOnClickListener(new VariantImageClickListener(this, productImage, i));
            View root = imageViewHolder.binding.getRoot();
            Context context = App.Companion.getContext();
            // Each bind first resets the row to the unfocused background because holders are
            // recycled; without this, a row that was once focused would keep its highlight.
            root.setBackground(androidx.core.content.ContextCompat.getDrawable(context, com.melvotra.shop.R.drawable.bg_item_unfocused));
            if (this.selectedPosition == i) {
                imageViewHolder.binding.getRoot().setBackground(androidx.core.content.ContextCompat.getDrawable(App.Companion.getContext(), com.melvotra.shop.R.drawable.bg_item_focused));
            }
            imageViewHolder.binding.setProduct(productImage);
            imageViewHolder.binding.executePendingBindings();
        }
    }
}
