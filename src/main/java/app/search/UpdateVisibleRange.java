/*
 * Computes the first and last visible positions of the results list and, when a first position
 * exists, passes that range to ItemMoveHelper with the fragment's view model as the target, so the
 * model's notifications cover the visible span.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.LayoutManagerUtils;
import app.databinding.SearchBinding;
import com.melvotra.shop.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateVisibleRange extends Lambda implements Function0 {
    public final SearchFragment fragment;

    public UpdateVisibleRange(SearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SearchFragment fragment = this.fragment;
        SearchBinding binding = fragment.binding;
        if (binding != null) {
            RecyclerView.LayoutManager layoutManager = binding.resultsList.getLayoutManager();
            // Without a layout manager the position stays -1, which the check below treats as no
            // visible position.
            int firstVisible = layoutManager != null ? LayoutManagerUtils.findFirstVisibleItemPosition(layoutManager) : -1;
            SearchBinding binding2 = fragment.binding;
            if (binding2 != null) {
                RecyclerView.LayoutManager last = binding2.resultsList.getLayoutManager();
                int lastVisible = -1;
                if (last != null) {
                    lastVisible = LayoutManagerUtils.findLastVisibleItemPosition(last);
                }
                // Example: first 3 and last 8 with a model count of 5 notify a move from 6 to 8
                // and an insert at 8; a first position of -1 skips the call entirely.
                if (firstVisible > -1) {
                    ListMoveTarget.ItemMoveHelper.moveItem(fragment.getViewModel(), firstVisible, lastVisible);
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
