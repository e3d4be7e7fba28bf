/*
 * Clears the search: the fragment resets its own state, then the view model publishes a successful
 * empty product list and resets its in-memory cache, so observers see an empty result rather than
 * stale products.
 */
package app.search;

import app.wrappers.Resource;
import com.melvotra.shop.search.SearchFragment;
import com.melvotra.shop.search.SearchViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSearchAction extends Lambda implements Function0 {
    public final SearchFragment fragment;

    public ResetSearchAction(SearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.resetSearch();
        SearchViewModel viewModel = this.fragment.getViewModel();
        viewModel.mutableProductUiModels.setValue(new Resource.Success<>(EmptyList.INSTANCE));
        viewModel.inMemoryCache.reset();
        return Unit.INSTANCE;
    }
}
