/*
 * Gives the image viewer library an ImageLoader that draws product images. The viewer passes each
 * item as an Object, which loadImage casts to ProductImage and hands to the shared helper along
 * with fixed arguments.
 */
package app.productdetails;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;
import android.widget.ImageView;


import com.melvotra.shop.data.ProductImage;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import com.stfalcon.imageviewer.loader.ImageLoader;

import app.inapp.core.ShopHelper;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/* Stateless shared instances, each handed out as one of the callbacks below. */
public final class ProductConverters implements ImageLoader {
    public static final ProductConverters INSTANCE = new ProductConverters();
    public static final ProductConverters INSTANCE_1 = new ProductConverters();
    public static final ProductConverters INSTANCE_2 = new ProductConverters();
    public static final ProductConverters INSTANCE_3 = new ProductConverters();
    public static final ProductConverters INSTANCE_4 = new ProductConverters();
    public static final ProductConverters INSTANCE_5 = new ProductConverters();

    @Override
    public final void loadImage(ImageView imageView, Object obj) {
        // The cast throws ClassCastException if the viewer was given items that are not
        // ProductImage; a null item passes the cast.
        ProductImage productImage = (ProductImage) obj;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ShopHelper.loadProductImageWithDefaults(imageView, productImage, 3, 2);
    }

}
