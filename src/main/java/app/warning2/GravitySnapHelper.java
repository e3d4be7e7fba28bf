/*
 * Snaps a RecyclerView so that the item nearest the chosen gravity edge lines up with it.
 * findSnapView picks the target with findStartView or findEndView, and
 * calculateDistanceToFinalSnap returns the x and y scroll that the base snapping code then
 * applies. Orientation helpers are created lazily and cached in fields shared by both paths.
 * gravity defaults to START and is a public field read on every call.
 */
package app.warning2;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the view to align by gravity when the layout manager is a LinearLayoutManager: TOP and BOTTOM
 * use the vertical helper, START and END the horizontal one, and any other value falls back
 * to the base class.
 */
public final class GravitySnapHelper extends LinearSnapHelper {
    /**
     * Each helper is created on first use for the layout manager passed at that time. It is kept
     * for every later call, even if a different layout manager is passed.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    public int gravity = Gravity.START;

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        return verticalHelper;
    }

    /**
     * This only delegates; the base class installs its scroll and fling listeners.
     */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Non-linear layout managers, and gravities other than the four edges, fall through to the
        // base class's choice of the child nearest the centre.
        if (layoutManager instanceof LinearLayoutManager) {
            int currentGravity = this.gravity;
            if (currentGravity == Gravity.TOP) {
                return this.findStartView(layoutManager, this.getVerticalHelper(layoutManager));
            }

            if (currentGravity == Gravity.BOTTOM) {
                return this.findEndView(layoutManager, this.getVerticalHelper(layoutManager));
            }

            if (currentGravity == Gravity.START) {
                return this.findStartView(layoutManager, this.getHorizontalHelper(layoutManager));
            }

            if (currentGravity == Gravity.END) {
                return this.findEndView(layoutManager, this.getHorizontalHelper(layoutManager));
            }
        }

        return super.findSnapView(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        // out[0] holds the x distance and out[1] the y distance. An axis the layout manager cannot
        // scroll stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // Only START horizontally and TOP vertically take this branch; every other gravity,
            // the end values included, goes through distanceToStart.
            if (this.gravity == Gravity.START) {
                OrientationHelper helper = this.getHorizontalHelper(layoutManager);
                Intrinsics.checkNotNull(helper);
                // For example, a decorated start of 40 with 16 of start padding gives a scroll of
                // 24, which brings the view's start to the padding edge.
                out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            } else {
                out[0] = this.distanceToStart(targetView, this.getHorizontalHelper(layoutManager));
            }
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            int currentGravity = this.gravity;
            // The vertical helper is fetched before the gravity test, so it is created whichever
            // distance is then used.
            OrientationHelper helper = this.getVerticalHelper(layoutManager);
            if (currentGravity == Gravity.TOP) {
                Intrinsics.checkNotNull(helper);
                out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            } else {
                out[1] = this.distanceToStart(targetView, helper);
            }
        } else {
            out[1] = 0;
        }

        return out;
    }

    public final View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // -1 means the layout manager has no visible item.
            if (firstPosition == -1) {
                return null;
            } else {
                View firstChild = layoutManager.findViewByPosition(firstPosition);
                Intrinsics.checkNotNull(helper);
                // The first child is kept when its end lies at least half its size past coordinate
                // 0. For a 200-pixel child, an end of 120 keeps it, while an end of 80 moves on to
                // the next child.
                int childEnd = helper.getDecoratedEnd(firstChild);
                int halfSize = helper.getDecoratedMeasurement(firstChild) / 2;
                View result = (childEnd >= halfSize && helper.getDecoratedEnd(firstChild) > 0) ? firstChild : null;
                if (result == null) {
                    // If this lookup yields no view, the position counts as -1 and the next child
                    // is chosen.
                    View lastVisible = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition());
                    // No next child is returned once lastVisible is at the last position.
                    if ((lastVisible != null ? linearLayoutManager.getPosition(lastVisible) : -1) == layoutManager.getItemCount() - 1) {
                        result = null;
                    } else {
                        // This can still be null when the next position has no laid-out view.
                        result = layoutManager.findViewByPosition(firstPosition + 1);
                    }
                }

                return result;
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * Measures how far the view's decorated end lies past the end padding edge. An end of 1100
     * against an end-after-padding of 1000 gives 100, and the result is negative when the end
     * falls short of that edge.
     */
    public final int distanceToStart(View targetView, OrientationHelper helper) {
        Intrinsics.checkNotNull(helper);
        return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }

    public final View findEndView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // This mirrors findStartView, using the last visible item and treating the start of
            // the list as the stopping point.
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            if (lastPosition == -1) {
                return null;
            } else {
                View lastChild = layoutManager.findViewByPosition(lastPosition);
                Intrinsics.checkNotNull(helper);
                int childStart = helper.getDecoratedStart(lastChild);
                int halfSize = helper.getDecoratedMeasurement(lastChild) / 2;
                // Mirrors findStartView: childStart 950 plus halfSize 50 against a total space of 1000
                // keeps the last child.
                View result = (childStart + halfSize <= helper.getTotalSpace()) ? lastChild : null;
                if (result == null) {
                    View firstVisible = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
                    // When the first completely visible item is position 0, null keeps the list at
                    // its start; otherwise the previous child becomes the target.
                    if ((firstVisible != null ? linearLayoutManager.getPosition(firstVisible) : -1) == 0) {
                        result = null;
                    } else {
                        result = layoutManager.findViewByPosition(lastPosition - 1);
                    }
                }

                return result;
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }
}
