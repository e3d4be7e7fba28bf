/*
 * Adds a fixed gap below every item of the RecyclerView it decorates, sized from the unit_24dp
 * dimension; the left, top and right offsets are not set here.
 */
package app.referral.program;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralProgramItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // getDimension returns pixels as a float and the cast truncates. For example, 24dp at
        // density 1.33 is 31.92 px and becomes 31.
        outRect.bottom = (int) parent.getContext().getResources().getDimension(R.dimen.unit_24dp);
    }
}
