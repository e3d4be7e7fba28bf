/*
 * Stateless loader that draws each ProductImage into the viewer's ImageView through ShopHelper's
 * product-image helper; the three shared instances behave identically.
 */
package app.variants;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import app.inapp.core.ShopHelper;
import com.stfalcon.imageviewer.loader.ImageLoader;

import com.melvotra.shop.data.ProductImage;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Intrinsics;


public final class ImageLoaderCallbacks implements ImageLoader {

    public static final ImageLoaderCallbacks sdkVersionProvider = new ImageLoaderCallbacks();
    public static final ImageLoaderCallbacks imageBinder = new ImageLoaderCallbacks();
    public static final ImageLoaderCallbacks successHandler = new ImageLoaderCallbacks();

    @Override
    public final void loadImage(ImageView imgView, Object obj) {
        // The viewer passes items as Object, so anything other than a ProductImage fails this cast
        // with ClassCastException.
        ProductImage img = (ProductImage) obj;
        Intrinsics.checkNotNullExpressionValue(imgView, "imgView");
        ShopHelper.loadProductImageWithDefaults(imgView, img, 0, 6);
    }

}
