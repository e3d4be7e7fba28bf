/*
 * Wraps a GifDrawable, kept in the inherited field a, for the r8.b_2 base. The four overrides work
 * on that drawable or its nested a.a object: a prepares a bitmap for drawing, b stops the drawable
 * and tears down the nested object's state, c sums two of its values, and d reports the drawable
 * class.
 */
package app.image.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends r8.b_2<GifDrawable> {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    /**
     * prepareToDraw is a Bitmap method, so b() on the drawable yields the Bitmap being prepared.
     */
    @Override
    public void a() {
        ((GifDrawable) this.a).b().prepareToDraw();
    }

    /**
     * Stops the drawable, sets its d flag, then empties the nested object: the bitmap in l goes to
     * e.d and each of targets i, k and n goes to d.f. Each field is nulled once handed over, so a
     * second call finds them null and skips them.
     */
    @Override
    public void b() {
        ((GifDrawable) this.a).stop();
        GifDrawable gifDrawable = (GifDrawable) this.a;
        gifDrawable.d = true;
        com.bumptech.glide.load.resource.gif.a_2 frameLoader = gifDrawable.a.a;
        frameLoader.c.clear();
        Bitmap bitmap = frameLoader.l;
        if (bitmap != null) {
            frameLoader.e.d(bitmap);
            frameLoader.l = null;
        }
        frameLoader.f = false;
        com.bumptech.glide.load.resource.gif.a_2.a_3 currentTarget = frameLoader.i;
        if (currentTarget != null) {
            frameLoader.d.f(currentTarget);
            frameLoader.i = null;
        }
        com.bumptech.glide.load.resource.gif.a_2.a_3 nextTarget = frameLoader.k;
        if (nextTarget != null) {
            frameLoader.d.f(nextTarget);
            frameLoader.k = null;
        }
        com.bumptech.glide.load.resource.gif.a_2.a_3 pendingTarget = frameLoader.n;
        if (pendingTarget != null) {
            frameLoader.d.f(pendingTarget);
            frameLoader.n = null;
        }
        frameLoader.a.clear();
        frameLoader.j = true;
    }

    /**
     * Adds a.g() and the field o; for example, 40000 and 10000 give 50000.
     */
    @Override
    public int c() {
        com.bumptech.glide.load.resource.gif.a_2 frameLoader = ((GifDrawable) this.a).a.a;
        return frameLoader.a.g() + frameLoader.o;
    }

    @Override
    public Class<GifDrawable> d() {
        return GifDrawable.class;
    }
}
