/*
 * Draws a row of page dots over the bottom of a horizontally paging RecyclerView, plus a green
 * pill for the current page that slides toward the next dot as the user scrolls. getItemOffsets
 * reserves bottomMargin under each item and onDrawOver draws into that space. Both count one dot
 * fewer than the adapter has items, and both do nothing when that count is 1 or less. Sizes are
 * fixed dp values converted with the system display density.
 */
package app.warning2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    public final int bottomMargin;
    public final float dotWidth;
    public final float dotGap;
    public final float dotRadius;
    public final float dotCornerRadius;
    public final AccelerateDecelerateInterpolator scrollInterpolator;
    public final Paint paint;
    /**
     * The density comes from the system resources and is read once, when the class loads. A
     * density of 3.0 makes dots 90 px wide with a 15 px radius.
     */
    public static final float displayDensity;

    static {
        displayDensity = Resources.getSystem().getDisplayMetrics().density;
    }

    public PageIndicatorDecoration() {
        bottomMargin = (int) (13.0f * displayDensity);
        dotWidth = 30.0f * displayDensity;
        // A gap of 0 makes each dot slot exactly dotWidth wide, so the gap terms below add
        // nothing.
        dotGap = 0.0f * displayDensity;
        dotRadius = displayDensity * 5.0f;
        dotCornerRadius = dotRadius;
        scrollInterpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2.0f * displayDensity);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        layoutParams.getViewLayoutPosition();
        // This is adapter items minus one. An adapter with 3 items gives 2, the smallest count
        // that gets the margin.
        int itemCount = parent.getAdapter().getItemCount() - 1;

        outRect.set(0, 0, 0, 0);

        if (itemCount <= 1) {
            return;
        }

        // Room for the indicator below the items
        outRect.bottom = bottomMargin;
    }

    /**
     * RecyclerView's three-argument onDrawOver calls this overload by default after the children
     * are drawn, so the dots sit on top of the items.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        int itemCount = parent.getAdapter().getItemCount() - 1;
        if (itemCount <= 1) {
            return;
        }

        // For 3 dots at density 2 the row is 3 × 60 + 0 = 180 px long, so on a 1080 px wide list
        // it starts at 450.
        float totalLength = (dotWidth * itemCount) + dotGap * (itemCount - 1);
        float indicatorStartX = (parent.getWidth() - totalLength) / 2.0f;
        // This centres the dots vertically in the bottom margin reserved by getItemOffsets.
        float indicatorPosY = parent.getHeight() - bottomMargin / 2.0f;
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        paint.setColor(Color.LTGRAY);

        // Draw all the dots
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start + dotWidth / 2.0f, indicatorPosY, dotRadius, paint);
            start += (dotWidth + dotGap);
        }

        // The first visible item is the active page; -1 means nothing is laid out.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == -1) {
            return;
        }

        // Find offset of active page (if the user is scrolling)
        View activeView = layoutManager.findViewByPosition(activePosition);
        int left = activeView.getLeft();
        int width = activeView.getWidth();

        // Scroll progress of the active page, 0.0 to 1.0
        float percentOffset = -left / (float) width;
        // A left of -150 on a 300 px page gives 0.5, which the accelerate-decelerate curve maps to
        // 0.5. A left of 0 means the page is at rest.
        float progress = scrollInterpolator.getInterpolation(percentOffset);

        // Draw the active page
        paint.setColor(0xff4ab448);
        // The pill starts at its dot's slot: at density 2, page 1 starts 60 px after
        // indicatorStartX.
        float startActive = indicatorStartX + (activePosition * (dotWidth + dotGap));

        // At rest the pill covers its whole slot.
        if (progress == 0f) {
            c.drawRoundRect(
                    startActive,
                    indicatorPosY - dotRadius,
                    startActive + dotWidth,
                    indicatorPosY + dotRadius,
                    dotCornerRadius,
                    dotCornerRadius,
                    paint);
        } else {
            // Draw the shrinking part of the current bullet
            float progressWidth = progress * dotWidth;
            // With progress 0.5 and dotWidth 60, progressWidth is 30, which trims the left 30 px
            // off the current pill. On the last dot only this shrinking part is drawn.
            c.drawRoundRect(startActive + progressWidth,
                    indicatorPosY - dotRadius,
                    startActive + dotWidth,
                    indicatorPosY + dotRadius,
                    dotCornerRadius,
                    dotCornerRadius,
                    paint);

            // Draw the growing part on the next bullet
            if (activePosition < itemCount - 1) {
                // The growing part starts at the next slot's left edge and is progressWidth long,
                // so the two pieces always add up to one dotWidth.
                float nextStartX = startActive + (dotWidth + dotGap);
                c.drawRoundRect(nextStartX,
                        indicatorPosY - dotRadius,
                        nextStartX + progressWidth,
                        indicatorPosY + dotRadius,
                        dotCornerRadius,
                        dotCornerRadius,
                        paint);
            }
        }
    }
}
