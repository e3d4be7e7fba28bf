/*
 * Paints an animated gradient band across its bounds, driven by a Shimmer configuration.
 * onBoundsChange records the size in maskBounds, rebuilds the gradient shader through
 * updateShader, then starts the animator. Each animator update invalidates the drawable, and draw
 * rotates and slides the shader by the animated fraction before it fills maskBounds. The fields
 * shimmer and shimmerAnimator, and the shader held by paint, are shared state. draw renders
 * nothing until shimmer is set and updateShader has installed a shader.
 */
package ui.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.shimmer.Shimmer;

public final class ShimmerDrawable extends Drawable {
    public ValueAnimator shimmerAnimator;
    public Shimmer shimmer;

    /**
     * Each animator update invalidates the drawable, so draw runs again and reads the new animated
     * fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener animatorListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };
    public final Paint paint;
    /**
     * Holds the size at origin 0,0, so the rectangle is drawn in the drawable's local coordinates
     * and not at the bounds' left and top.
     */
    public final Rect maskBounds = new Rect();
    /**
     * Reused on every frame; draw resets it before building the rotation and translation.
     */
    public final Matrix shaderMatrix = new Matrix();

    public ShimmerDrawable() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
    }

    public final void updateShader() {
        Shader shader;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // A zero-sized bounds, or a null shimmer, returns early and leaves any earlier shader on
        // paint unchanged.
        if (width != 0 && height != 0) {
            Shimmer config = this.shimmer;
            if (config == null) {
                return;
            }
            int shaderWidth = config.g;
            // A non-positive g falls back to a fraction of the bounds, e.g. i = 0.5 with a 300 px
            // width gives a 150 px shader width.
            if (shaderWidth <= 0) {
                shaderWidth = Math.round(config.i * width);
            }
            Shimmer widthConfig = this.shimmer;
            int shaderHeight = widthConfig.h;
            if (shaderHeight <= 0) {
                shaderHeight = Math.round(widthConfig.j * height);
            }
            Shimmer shapeConfig = this.shimmer;
            if (shapeConfig.f == 1) {
                // Centred in the shader box with radius max/√2, e.g. 200x100 gives 200 / 1.414 ≈
                // 141.4.
                shader = new RadialGradient(shaderWidth / 2.0f, shaderHeight / 2.0f, (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(2.0d)), shapeConfig.b, shapeConfig.a, Shader.TileMode.CLAMP);
            } else {
                int direction = shapeConfig.c;
                boolean vertical = direction == 1 || direction == 3;
                // The gradient runs along the y axis for directions 1 and 3 and along the x axis
                // otherwise. CLAMP extends the edge colours beyond its ends.
                shader = new LinearGradient(0.0f, 0.0f, vertical ? 0 : shaderWidth, vertical ? shaderHeight : 0, shapeConfig.b, shapeConfig.a, Shader.TileMode.CLAMP);
            }
            this.paint.setShader(shader);
        }
    }

    public final void startAnimation() {
        ValueAnimator valueAnimator = this.shimmerAnimator;
        // The animator starts only when it exists, is not already running, o is true and a
        // callback is attached. Until a callback is attached, the animation waits for a later
        // bounds change.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            Shimmer config = this.shimmer;
            if (config != null && config.o) {
                if (getCallback() != null) {
                    this.shimmerAnimator.start();
                }
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        float translateX;
        float translateY;
        if (this.shimmer != null && this.paint.getShader() != null) {
            float tan = (float) Math.tan(Math.toRadians(this.shimmer.m));
            // The travel extents grow by the other side times tan(m), with m taken as degrees. For
            // a 100x50 mask at m = 20, tan ≈ 0.364, giving height ≈ 86.4 and width ≈ 118.2.
            float height = this.maskBounds.height() + (this.maskBounds.width() * tan);
            float width = this.maskBounds.width() + (this.maskBounds.height() * tan);
            ValueAnimator valueAnimator = this.shimmerAnimator;
            // With no animator the fraction stays 0, so the band sits at its starting offset.
            float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
            int direction = this.shimmer.c;
            // Offset moves between the two ends of the travel range as the animation progresses
            if (direction != 1) {
                // Directions 1 and 3 move the shader along y, and directions 2 and the rest move
                // it along x. Each pair passes its endpoints in opposite order.
                if (direction != 2) {
                    if (direction != 3) {
                        translateX = com.google.android.gms.measurement.internal.a_2.b(width, -width, animatedFraction, -width);
                        translateY = 0.0f;
                    } else {
                        translateY = com.google.android.gms.measurement.internal.a_2.b(-height, height, animatedFraction, height);
                        translateX = 0.0f;
                    }
                } else {
                    translateX = com.google.android.gms.measurement.internal.a_2.b(-width, width, animatedFraction, width);
                    translateY = 0.0f;
                }
            } else {
                translateY = com.google.android.gms.measurement.internal.a_2.b(height, -height, animatedFraction, -height);
                translateX = 0.0f;
            }
            this.shaderMatrix.reset();
            this.shaderMatrix.setRotate(this.shimmer.m, this.maskBounds.width() / 2.0f, this.maskBounds.height() / 2.0f);
            // postTranslate applies after the rotation, so the offset moves along the canvas axes
            // rather than the tilted ones.
            this.shaderMatrix.postTranslate(translateX, translateY);
            this.paint.getShader().setLocalMatrix(this.shaderMatrix);
            canvas.drawRect(this.maskBounds, this.paint);
        }
    }

    @Override
    public final int getOpacity() {
        Shimmer config = this.shimmer;
        // -3 is translucent, -1 is opaque
        return (config == null || (!config.n && !config.p)) ? -1 : -3;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // Calling startAnimation after updateShader means the first frames already have a shader
        // to draw.
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        this.maskBounds.set(0, 0, width, height);
        updateShader();
        startAnimation();
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
