package app.categoryproducts;

import com.melvotra.shop.data.Category;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;

import java.util.List;

import app.products.coroutines.CategoryProductsFragment2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Refreshes filters and reloads the page of the selected category each time it is invoked. The
 * argument is ignored.
 */
public final class CategoryDataObserver extends Lambda implements Function1 {
    public CategoryDataObserver(CategoryProductsFragment categoryProductsFragment) {
        super(1);
        this.fragment = categoryProductsFragment;
    }


    @Override
    public final Object invoke(Object unit) {
        List list = (List) this.fragment.getViewModel().getLevel3Categories().getValue();
        // Filters are pushed to the fragment only when the applied list has a value. Null leaves
        // them unchanged.
        if (list != null) {
            this.fragment.populateCategoryChips(list);
        }
        CategoryProductsFragment.CategoryPagerAdapter adapter = this.fragment.getAdapter();
        if (adapter != null) {
            Category category = (Category) this.fragment.getViewModel().getL2Category().getValue();
            // Pages are keyed by category id. With no selected category the lookup key is null.
            CategoryProductsFragment2 page = adapter.fragmentCache.get(category != null ? Long.valueOf(category.getId()) : null);
            if (page != null) {
                Category currentCategory = adapter.getSelectedCategory();
                // Reload the shown page from its first page
                page.getProductsViewModel().pageLoadState = 1;
                // Uses the page's own category id unless the adapter's category is a sub-category
                // chip of this page (the screen also hands the adapter the tabs' parent category).
                page.applyFilter(currentCategory == null || currentCategory.parent != page.categoryId ? page.categoryId : currentCategory.getId(), null);
            }
        }
        return Unit.INSTANCE;
    }
    public final CategoryProductsFragment fragment;
}
