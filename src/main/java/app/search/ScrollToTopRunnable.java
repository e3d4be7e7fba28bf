/*
 * Runnable that scrolls the search results list back to position 0; it throws Kotlin's
 * uninitialized-property exception if the fragment's binding is not set when it runs.
 */
package app.search;

import app.databinding.SearchBinding;
import com.melvotra.shop.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    public final SearchFragment fragment;

    public ScrollToTopRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SearchFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SearchBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.resultsList.scrollToPosition(0);
    }
}
