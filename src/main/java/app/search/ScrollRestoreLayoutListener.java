/*
 * One-shot layout listener that asks the search fragment to run the visible-range update after the
 * results list lays out.
 */
package app.search;

import android.view.View;

import com.melvotra.shop.search.SearchFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollRestoreLayoutListener implements View.OnLayoutChangeListener {
    public final SearchFragment fragment;

    public ScrollRestoreLayoutListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unregistering before doing the work makes the update run once per registration, not on
        // every later layout pass.
        view.removeOnLayoutChangeListener(this);
        SearchFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        fragment.runIfNeeded(new UpdateVisibleRange(fragment));
    }
}
