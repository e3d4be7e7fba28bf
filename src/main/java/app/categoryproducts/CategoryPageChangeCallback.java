/*
 * Handles ViewPager2 page selection for the category products screen. The position is turned into
 * a category through the fragment's pager adapter, and a swipe event is logged on every selection,
 * even when no adapter or category is found.
 */
package app.categoryproducts;

import androidx.viewpager2.widget.ViewPager2;

import com.melvotra.shop.data.Category;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;

import app.analytics.ShopView;

/**
 * A page change callback that selects the category of the shown page
 * in the ViewModel and logs analytics events.
 */
public final class CategoryPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final CategoryProductsFragment fragment;

    public CategoryPageChangeCallback(CategoryProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        Category category = null;
        CategoryProductsFragment.CategoryPagerAdapter adapter = fragment.getAdapter();
        if (adapter != null) {
            category = adapter.getCategoryAt(position);
        }
        if (category != null) {
            fragment.getViewModel().selectL2Category(category);
        }
        ShopView.ShopViewDefaults.logEvent(fragment.getEventLogger(), "SWIPED_TO_CHANGE_L2_CATEGORY", false, false, false, null, 30, null);
        // Page 0 is skipped while the fragment's hasPendingSelection flag is set, which
        // TabSelectionHandler raises when it is asked for a tab past the first. Other pages with a
        // known category are always logged.
        if (category != null && (position > 0 || !fragment.hasPendingSelection)) {
            fragment.getEventLogger().logCategoryEvent("Viewed_L2_Category", category);
        }
    }
}
