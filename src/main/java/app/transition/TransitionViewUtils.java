/*
 * Implements the base class's view hooks by passing each call straight to the matching View
 * method: setting bounds, setting transition visibility and alpha, and converting a matrix between
 * the view's local and global coordinates. The conversions update the passed Matrix in place
 * rather than returning a new one. It declares no fields of its own.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewUtils extends TransitionViewUtilsBase {

    @Override
    public final void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
