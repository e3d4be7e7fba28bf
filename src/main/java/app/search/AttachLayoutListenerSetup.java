/*
 * Registers, when invoked, a layout-change listener on the search fragment's results list so that
 * the visible-range update runs after the list next lays out. The binding must already exist; a
 * missing binding raises Kotlin's uninitialized-property exception instead of returning.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchBinding;
import com.melvotra.shop.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachLayoutListenerSetup extends Lambda implements Function0 {
    public final SearchFragment fragment;

    public AttachLayoutListenerSetup(SearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SearchFragment fragment = this.fragment;
        SearchBinding binding = fragment.binding;
        if (binding != null) {
            RecyclerView rvSearchResult = binding.resultsList;
            Intrinsics.checkNotNullExpressionValue(rvSearchResult, "binding.rvSearchResult");
            // The listener removes itself on its first callback, so each invocation of this setup
            // yields one post-layout update.
            rvSearchResult.addOnLayoutChangeListener(new ScrollRestoreLayoutListener(fragment));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
