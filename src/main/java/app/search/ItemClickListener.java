/*
 * Routes a click on a suggestion row to a new search: for kind 0 the owner is cast to
 * SearchFragment, the clicked string is read from its suggestion adapter at the row position, and
 * that string is passed to performSearch.
 */
package app.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

/** Lambda-style callback for {@link AdapterView}. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Fragment owner;    // SearchFragment or SearchHostFragment

    public ItemClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Only kind 0 is handled; any other kind leaves the click without effect, and kind 0 with
        // an owner that is not a SearchFragment fails the cast.
        if (kind == 0) {
            SearchFragment fragment = (SearchFragment) owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ArrayAdapter<String> currentAdapter = fragment.suggestionAdapter;
            if (currentAdapter != null) {
                String result = currentAdapter.getItem(position);
                if (result != null) {
                    fragment.performSearch(result);
                }
            }
        } else {
        }
    }
}
