package app.variants;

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
    public final Object s(Object first, Object second) {
        String imageUrl = (String) first;
        ImageView imageView = (ImageView) second;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        Context context = this.owner.getContext();
        // The one URL becomes a list of a single image; the shared ImageLoaderCallbacks instance
        // loads it.
        List images = kotlin.collections.CollectionsKt.listOf(new ProductImage(imageUrl, null, null, 6, null));
        ImageLoaderCallbacks imageLoader = ImageLoaderCallbacks.sdkVersionProvider;
        el.a_2 builderData = new el.a_2<>(images, imageLoader);
        builderData.g = imageView;
        fl.a_2 viewer = new fl.a_2<>(context, builderData);
        // Shown only when builderData.h is not empty; otherwise a warning is logged and no viewer
        // appears.
        if (!builderData.h.isEmpty()) {
            viewer.c = true;
            viewer.a.show();
        } else {
            Log.w(context.getString(wk.c_2.library_name), "Images list cannot be empty! Viewer ignored.");
        }

        return Unit.INSTANCE;
    }

    public ImageViewerLauncher(ProductVariantSelectFragment owner) {
        // 2 matches the two arguments s takes.
        super(2);
        this.owner = owner;
    }
}
