/*
 * Draws an indeterminate spinner as a single stroked arc. One animator keeps rotating angle, while
 * a second drives arc toward 300 once per second; on each repeat RepeatListener flips reverse, so
 * the arc alternately shrinks and grows. Both animators write through the property objects, which
 * trigger a redraw. start and stop run the two animators together.
 */
package app.ui.spinner;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class ArcSpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator linearInterpolator =
            new LinearInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator =
            new DecelerateInterpolator();
    public final RectF arcBounds = new RectF();
    public float angle;
    public ObjectAnimator rotateAnimator;
    public boolean reverse;
    public boolean running;
    public Paint paint;
    public float arc;
    public ObjectAnimator sweepAnimator;
    /**
     * Offset subtracted from angle in draw. RepeatListener advances it by 60 each time reverse
     * turns true, which keeps the arc's start point continuous across the flip.
     */
    public float baseRotateDegrees;
    public float strokeWidth;
    public AngleProperty angleProperty = new AngleProperty();
    public ArcProperty arcProperty = new ArcProperty();

    public ArcSpinnerDrawable(int color, float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        // With a single target value the animator reads its start from the property when it
        // starts, initially 0, and it then sweeps linearly to 360 every second, forever.
        rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, 360);
        rotateAnimator.setInterpolator(linearInterpolator);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        sweepAnimator = ObjectAnimator.ofFloat(this, arcProperty, 300);
        sweepAnimator.setInterpolator(decelerateInterpolator);
        sweepAnimator.setDuration(1000);
        sweepAnimator.setRepeatMode(ValueAnimator.RESTART);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The listener flips reverse on each repeat of this animator only, so the shrink and grow
        // phases switch every 1000 ms.
        sweepAnimator.addListener(new RepeatListener(this));
    }

    @Override
    public void start() {
        // The running flag makes repeated start calls no-ops, so the animators are not restarted
        // mid-cycle.
        if (running) {
            return;
        }
        running = true;
        rotateAnimator.start();
        sweepAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        rotateAnimator.cancel();
        sweepAnimator.cancel();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Without reverse, the sweep is 330 - arc and the start moves forward by arc, so the far
        // end stays at angle - baseRotateDegrees + 330 while the arc shrinks from 330 to 30
        // degrees. With reverse, the sweep is arc + 30 and grows from 30 to 330. Example: a shrink
        // ends with arc 300, starting at angle - base + 300; after the flip, base grows by 60, and
        // the new start angle - (base + 60) is the same point modulo 360.
        float startAngle = angle - baseRotateDegrees;
        float sweepAngle;
        if (!reverse) {
            sweepAngle = 360 - arc - 30;
            startAngle += arc;
        } else {
            sweepAngle = arc + 30;
        }
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Insets each edge by half the stroke plus half a pixel, so the stroke stays inside the
        // bounds. For bounds from 0 to 100 and a stroke of 8, the arc box runs from 4.5 to 95.5.
        arcBounds.left = bounds.left + strokeWidth / 2f + .5f;
        arcBounds.right = bounds.right - strokeWidth / 2f - .5f;
        arcBounds.top = bounds.top + strokeWidth / 2f + .5f;
        arcBounds.bottom = bounds.bottom - strokeWidth / 2f - .5f;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
