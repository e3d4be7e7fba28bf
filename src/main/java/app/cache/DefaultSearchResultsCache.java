/*
 * Holds the last search's product list, query and scroll position in plain fields. Each save call
 * replaces one value, its getter returns it as stored, and reset() restores the empty starting
 * state.
 */
package app.cache;

import com.melvotra.shop.home.ProductUIModel;

import java.util.Collections;
import java.util.List;

public final class DefaultSearchResultsCache implements SearchResultsCache {
    /**
     * Starts as an empty list, not null, so getAdProducts() has a list to return before any save.
     */
    private List<ProductUIModel> products = Collections.emptyList();
    private String query = "";
    private int scrollPosition;

    @Override
    public void save(List<ProductUIModel> products) {
        // The caller's list is kept by reference, not copied.
        this.products = products;
    }

    @Override
    public void saveQuery(String query) {
        this.query = query;
    }

    @Override
    public void saveScrollPosition(int position) {
        this.scrollPosition = position;
    }

    @Override
    public List<ProductUIModel> getAdProducts() {
        return products;
    }

    @Override
    public String getSearchQuery() {
        return query;
    }

    @Override
    public int getScrollPosition() {
        return scrollPosition;
    }

    @Override
    public int getCartCount() {
        return scrollPosition;
    }

    @Override
    public void reset() {
        // Collections.emptyList() is immutable, so callers must save a new list rather than add to
        // this one.
        products = Collections.emptyList();
        query = "";
        scrollPosition = 0;
    }
}
