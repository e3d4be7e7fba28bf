/*
 * Puts a chosen keyword into the search field. The fragment's keyboardShown flag is raised around
 * setText, so the text watcher, which fires synchronously inside setText, neither resets the
 * search nor loads suggestions for this programmatic change.
 */
package app.search;

import app.databinding.SearchBinding;
import com.melvotra.shop.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeywordSelectionHandler extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public KeywordSelectionHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Sets the search text while the flag tells the text watcher to ignore the change
    @Override
    public final Object invoke(Object obj) {
        String keyword = (String) obj;
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.fragment.keyboardShown = true;
        SearchBinding searchBinding = this.fragment.binding;
        if (searchBinding != null) {
            searchBinding.searchHeader.searchEditText.setText(keyword);
            // Lowered right after setText, so later typing is handled normally again.
            this.fragment.keyboardShown = false;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
