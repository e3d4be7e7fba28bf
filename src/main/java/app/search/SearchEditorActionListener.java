/*
 * Starts a search from the keyboard's editor action, using the current text of the search field,
 * whatever the action id is.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.SearchBinding;
import com.melvotra.shop.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

/** Lambda-style callback for {@link TextView}. */

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SearchFragment fragment = this.fragment;
        boolean handled = false;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SearchBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String query = binding.searchHeader.searchEditText.getText().toString();
        // Returning false for empty text leaves the action unconsumed, so the platform's default
        // handling for it still applies; non-empty text is searched and the action is consumed.
        if (query.length() > 0) {
            fragment.performSearch(query);
            handled = true;
        }
        return handled;
    }
}
