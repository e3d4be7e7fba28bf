/*
 * Pushes an updated product into the search results adapter so that its row reflects the change.
 */
package app.search;

import app.home.ProductListAdapter;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectedHandler extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public ProductSelectedHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        // A null product, or a results adapter that does not exist yet, is ignored rather than
        // treated as an error.
        if (product != null) {
            ProductListAdapter resultsAdapter = this.fragment.resultsAdapter;
            if (resultsAdapter != null) {
                resultsAdapter.updateProduct(product);
            }
        }
        return Unit.INSTANCE;
    }
}
