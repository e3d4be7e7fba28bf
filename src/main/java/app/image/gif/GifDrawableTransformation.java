/*
 * Applies a Bitmap transformation to a GifDrawable. It wraps the drawable's bitmap from b() in a
 * p8.e_2 and runs the inner transformation on it. It passes the transformation and the result to
 * the drawable's nested a.a.c, then hands back the same resource object. Hashing, equality and
 * digest writes all delegate to the inner transformation.
 */
package app.image.gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import g8.l_2;

import app.image.pipeline.w_2;

import java.security.MessageDigest;

public class GifDrawableTransformation implements l_2<GifDrawable> {

    public final l_2<Bitmap> bitmapTransformation;

    /**
     * Rejects null at construction so the delegating methods below never have to check the field.
     */
    public GifDrawableTransformation(l_2<Bitmap> transformation) {
        if (transformation == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bitmapTransformation = transformation;
    }

    /**
     * Never replaces the resource: the caller gets its own argument back, and the transformed
     * bitmap reaches the drawable only through the c call.
     */
    @Override
    public w_2<GifDrawable> b(Context context, w_2<GifDrawable> resource, int width, int height) {
        GifDrawable gifDrawable = resource.get();
        j8.d_2 bitmapPool = Glide.b(context).a;
        p8.e_2 bitmapResource = new p8.e_2(gifDrawable.b(), bitmapPool);
        w_2<Bitmap> transformed = this.bitmapTransformation.b(context, bitmapResource, width, height);
        // When the transformation returns a different resource than the wrapper it was given, the
        // wrapper's b() is called, since only the transformed result is used after this point.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.b();
        }
        gifDrawable.a.a.c(this.bitmapTransformation, (Bitmap) transformed.get());
        return resource;
    }

    /**
     * Writes only the inner transformation's bytes, so this wrapper and its inner transformation
     * feed the digest identical data.
     */
    @Override
    public void a(MessageDigest messageDigest) {
        this.bitmapTransformation.a(messageDigest);
    }

    /**
     * Two wrappers are equal exactly when their inner transformations are equal, matching hashCode
     * below.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GifDrawableTransformation) {
            return this.bitmapTransformation.equals(((GifDrawableTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
