/*
 * Reacts to each edit of the search field after the change is applied. Two fragment flags gate it:
 * initialized makes the watcher skip one change and then clears itself, and keyboardShown
 * suppresses handling for as long as it stays set. Otherwise it resets the search and publishes an
 * empty result event for empty text. For text of three or more characters that differs from the
 * last query, it records the query and starts a suggestion load in the view model's scope.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import app.warning2.Event;
import app.wrappers.Resource;
import com.melvotra.shop.search.SearchFragment;
import com.melvotra.shop.search.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text.
        String newText = editable != null ? editable.toString() : "";
        SearchFragment fragment = this.fragment;
        if (fragment.initialized) {
            fragment.initialized = false;
        } else if (!fragment.keyboardShown) {
            fragment.resetSearch();
            SearchViewModel viewModel = fragment.getViewModel();
            if (newText.length() == 0) {
                viewModel.mutableProductSearchResults.setValue(new Event<>(Resource.Empty.INSTANCE));

            } else {
                // Example: typing "ab" only resets the search; reaching "abc" starts a load; a
                // later change that leaves the text at "abc" finds the same stored query and
                // starts nothing.
                if (newText.length() >= 3 && !Intrinsics.areEqual(viewModel.searchQuery, newText)) {
                    viewModel.searchQuery = newText;
                    // Loads suggestions in the view model's scope
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                        @Override
                        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                            return LoadSuggestionsCoroutineKt.loadSuggestions(viewModel, newText, continuation);
                        }
                    });
                }
            }
        }
    }
}
