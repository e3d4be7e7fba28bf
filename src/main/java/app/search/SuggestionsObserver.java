/*
 * Applies each suggestion result to the search field's dropdown. An Empty result clears the
 * fragment's suggestion adapter and closes the dropdown. A Success result replaces the adapter's
 * contents with the product names and reruns the field's filtering. An Error result clears the
 * adapter and shows the exception's message as a toast, and any other Resource subtype is ignored.
 */
package app.search;

import android.widget.ArrayAdapter;

import app.databinding.SearchBinding;
import app.wrappers.Resource;
import com.melvotra.shop.App;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.search.SearchFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestionsObserver extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SuggestionsObserver(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource suggestionsResource = (Resource) obj;
        Intrinsics.checkNotNullParameter(suggestionsResource, "suggestionsResource");
        // The adapter is read again and null-checked before every call, so a missing adapter skips
        // only the adapter updates; a missing binding still throws.
        if (suggestionsResource instanceof Resource.Empty) {
            ArrayAdapter<String> arrayAdapter = this.fragment.suggestionAdapter;
            if (arrayAdapter != null) {
                arrayAdapter.clear();
            }
            ArrayAdapter<String> arrayAdapter2 = this.fragment.suggestionAdapter;
            if (arrayAdapter2 != null) {
                arrayAdapter2.notifyDataSetChanged();
            }
            SearchBinding searchBinding = this.fragment.binding;
            if (searchBinding != null) {
                searchBinding.searchHeader.searchEditText.dismissDropDown();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (suggestionsResource instanceof Resource.Success) {
            Iterable<Product> suggestions = (Iterable) ((Resource.Success) suggestionsResource).data;
            // The initial capacity is the data's size when it is a Collection, otherwise 10; the
            // list holds one name per product, in iteration order.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
            Iterator it = suggestions.iterator();
            while (it.hasNext()) {
                arrayList.add(((Product) it.next()).getName());
            }
            SearchFragment fragment = this.fragment;
            ArrayAdapter<String> arrayAdapter3 = fragment.suggestionAdapter;
            if (arrayAdapter3 != null) {
                // Clearing before addAll makes the new names replace the previous suggestions
                // instead of extending them; notifyDataSetChanged then refreshes the dropdown
                // rows.
                arrayAdapter3.clear();
            }
            ArrayAdapter<String> arrayAdapter4 = fragment.suggestionAdapter;
            if (arrayAdapter4 != null) {
                arrayAdapter4.addAll(arrayList);
            }
            ArrayAdapter<String> arrayAdapter5 = fragment.suggestionAdapter;
            if (arrayAdapter5 != null) {
                arrayAdapter5.notifyDataSetChanged();
            }
            SearchBinding searchBinding2 = fragment.binding;
            if (searchBinding2 != null) {
                // Filtering with an empty prefix and key code 0 runs the adapter's filter over the
                // whole new list rather than over the typed text.
                searchBinding2.searchHeader.searchEditText.performFiltering("", 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (suggestionsResource instanceof Resource.Error) {
            ArrayAdapter<String> arrayAdapter6 = this.fragment.suggestionAdapter;
            if (arrayAdapter6 != null) {
                arrayAdapter6.clear();
            }
            ArrayAdapter<String> arrayAdapter7 = this.fragment.suggestionAdapter;
            if (arrayAdapter7 != null) {
                arrayAdapter7.notifyDataSetChanged();
            }
            App.Companion helper = App.Companion;
            // The toast text is the exception's localized message, which can be null for an
            // exception built without a message.
            App.Companion.showToast(((Resource.Error) suggestionsResource).exception.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
