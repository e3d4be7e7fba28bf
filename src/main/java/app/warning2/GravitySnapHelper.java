package app.warning2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.w_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the view to align by gravity when the layout manager is a LinearLayoutManager: 48 and 80
 * use the vertical helper, 8388611 and 8388613 the horizontal one, and any other value falls back
 * to the base class.
 */
public final class GravitySnapHelper extends p_2 {
    public u_2 horizontalHelper;
    public v_2 verticalHelper;
    public int gravity = 8388611;

    /**
     * Created on first use and then reused, as is the vertical helper, so each stays bound to the
     * first layout manager passed in.
     */
    private w_2 getHorizontalHelper(RecyclerView.m_2 layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = new u_2(layoutManager);
        }

        return horizontalHelper;
    }

    private w_2 getVerticalHelper(RecyclerView.m_2 layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = new v_2(layoutManager);
        }

        return verticalHelper;
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    @Override
    public View d(RecyclerView.m_2 layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            int currentGravity = this.gravity;
            if (currentGravity == 48) {
                return this.findStartView(layoutManager, this.getVerticalHelper(layoutManager));
            }

            if (currentGravity == 80) {
                return this.findEndView(layoutManager, this.getVerticalHelper(layoutManager));
            }

            if (currentGravity == 8388611) {
                return this.findStartView(layoutManager, this.getHorizontalHelper(layoutManager));
            }

            if (currentGravity == 8388613) {
                return this.findEndView(layoutManager, this.getHorizontalHelper(layoutManager));
            }
        }

        return super.d(layoutManager);
    }

    @Override
    public int[] b(RecyclerView.m_2 layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] out = new int[2];
        if (layoutManager.e()) {
            // Only 8388611 horizontally and 48 vertically take this branch; every other gravity,
            // the end values included, goes through distanceToStart.
            if (this.gravity == 8388611) {
                w_2 helper = this.getHorizontalHelper(layoutManager);
                Intrinsics.checkNotNull(helper);
                out[0] = helper.e(targetView) - helper.k();
            } else {
                out[0] = this.distanceToStart(targetView, this.getHorizontalHelper(layoutManager));
            }
        } else {
            out[0] = 0;
        }

        if (layoutManager.f()) {
            int currentGravity = this.gravity;
            w_2 helper = this.getVerticalHelper(layoutManager);
            if (currentGravity == 48) {
                Intrinsics.checkNotNull(helper);
                out[1] = helper.e(targetView) - helper.k();
            } else {
                out[1] = this.distanceToStart(targetView, helper);
            }
        } else {
            out[1] = 0;
        }

        return out;
    }

    public final View findStartView(RecyclerView.m_2 layoutManager, w_2 helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.V0();
            // With no first position there is no view to pick.
            if (firstPosition == -1) {
                return null;
            } else {
                View firstChild = layoutManager.s(firstPosition);
                Intrinsics.checkNotNull(helper);
                int childEnd = helper.b(firstChild);
                int halfSize = helper.c(firstChild) / 2;
                // Example: childEnd 40 and size 100 give halfSize 50, so the first child is passed
                // over and the one after firstPosition is tried.
                View result = (childEnd >= halfSize && helper.b(firstChild) > 0) ? firstChild : null;
                if (result == null) {
                    View lastVisible = linearLayoutManager.Y0(linearLayoutManager.x() - 1, -1, true, false);
                    // No next child is returned once lastVisible is at position F() - 1.
                    if ((lastVisible != null ? linearLayoutManager.N(lastVisible) : -1) == layoutManager.F() - 1) {
                        result = null;
                    } else {
                        result = layoutManager.s(firstPosition + 1);
                    }
                }

                return result;
            }
        } else {
            return super.d(layoutManager);
        }
    }

    public final int distanceToStart(View targetView, w_2 helper) {
        Intrinsics.checkNotNull(helper);
        return helper.b(targetView) - helper.g();
    }

    public final View findEndView(RecyclerView.m_2 layoutManager, w_2 helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastPosition = linearLayoutManager.W0();
            if (lastPosition == -1) {
                return null;
            } else {
                View lastChild = layoutManager.s(lastPosition);
                Intrinsics.checkNotNull(helper);
                int childStart = helper.e(lastChild);
                int halfSize = helper.c(lastChild) / 2;
                // Mirrors findStartView: childStart 950 plus halfSize 50 against an l() of 1000
                // keeps the last child.
                View result = (childStart + halfSize <= helper.l()) ? lastChild : null;
                if (result == null) {
                    View firstVisible = linearLayoutManager.Y0(0, linearLayoutManager.x(), true, false);
                    // Likewise no earlier child is returned once firstVisible is at position 0.
                    if ((firstVisible != null ? linearLayoutManager.N(firstVisible) : -1) == 0) {
                        result = null;
                    } else {
                        result = layoutManager.s(lastPosition - 1);
                    }
                }

                return result;
            }
        } else {
            return super.d(layoutManager);
        }
    }
}
