/*
 * Kotlin two-argument function that opens a stfalcon full-screen viewer for a single image URL,
 * animated from the tapped ImageView, and draws the image with the shared ImageLoaderCallbacks
 * loader.
 */
package app.variants;

import com.stfalcon.imageviewer.StfalconImageViewer;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;


import com.melvotra.shop.data.ProductImage;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;



public final class ImageViewerLauncher extends Lambda implements Function2 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object first, Object second) {
        String imageUrl = (String) first;
        ImageView imageView = (ImageView) second;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        // The owner's context is the Hilt wrapper from HiltFragment and may be null once the
        // fragment is detached.
        Context context = this.owner.getContext();
        // Only the URL is known, so the two other ProductImage fields are empty strings.
        List images = kotlin.collections.CollectionsKt.listOf(new ProductImage(imageUrl, "", ""));
        ImageLoaderCallbacks imageLoader = ImageLoaderCallbacks.sdkVersionProvider;
        new StfalconImageViewer.Builder<>(context, images, imageLoader).withTransitionFrom(imageView).show();

        return Unit.INSTANCE;
    }

    public ImageViewerLauncher(ProductVariantSelectFragment owner) {
        // Arity 2 covers the URL and the image view.
        super(2);
        this.owner = owner;
    }
}
