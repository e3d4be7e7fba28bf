/*
 * Watches the results list and, whenever scrolling comes to rest, saves the first visible position
 * in the view model's in-memory cache and asks the fragment to run the visible-range update.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.LayoutManagerUtils;
import app.databinding.SearchBinding;
import com.melvotra.shop.search.SearchFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;

    public ScrollStateListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling states are ignored, so
        // the work happens only once the list stops.
        if (newState == 0) {
            SearchBinding binding = this.fragment.binding;
            if (binding != null) {
                RecyclerView.LayoutManager layoutManager = binding.resultsList.getLayoutManager();
                // Without a layout manager the position save is skipped, but the visible-range
                // update still runs.
                if (layoutManager != null) {
                    this.fragment.getViewModel().inMemoryCache.saveScrollPosition(LayoutManagerUtils.findFirstVisibleItemPosition(layoutManager));
                }
                SearchFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                fragment.runIfNeeded(new UpdateVisibleRange(fragment));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
