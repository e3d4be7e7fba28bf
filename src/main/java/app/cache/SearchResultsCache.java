package app.cache;

import com.melvotra.shop.home.ProductUIModel;

import java.util.List;

/**
 * The last search's results, query and scroll position. getAdProducts() returns the saved results
 * in list order, so a visible adapter position indexes straight into it.
 */
public interface SearchResultsCache {
    void save(List<ProductUIModel> products);

    void saveQuery(String query);

    void saveScrollPosition(int position);

    List<ProductUIModel> getAdProducts();

    String getSearchQuery();

    int getScrollPosition();

    /** The saved position handed back to the search screen on restore (the same as getScrollPosition()). */
    int getCartCount();

    void reset();
}
