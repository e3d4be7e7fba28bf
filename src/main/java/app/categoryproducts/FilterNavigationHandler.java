/*
 * Opens the product filter screen for the L2 category currently held by the fragment's ViewModel.
 * It builds a FilterDataModel from that category, the price range of the current filters when they
 * belong to it, and the level 3 category list. It then navigates with an
 * ActionToProductFilterFragment through AppUtils.navigateSafely. When no L2 category is selected,
 * nothing happens.
 */
package app.categoryproducts;

import com.melvotra.shop.data.Category;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;
import com.melvotra.shop.products.product_filters.FilterDataModel;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FilterNavigationHandler extends Lambda implements Function1 {
    public FilterNavigationHandler(CategoryProductsFragment categoryProductsFragment) {
        super(1);
        this.fragment = categoryProductsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) this.fragment.getViewModel().getL2Category().getValue();
        FilterDataModel model;
        if (category != null) {
            FilterDataModel current = (FilterDataModel) this.fragment.getViewModel().getFilters().getValue();
            boolean sameCategory = false;
            if (current != null) {
                Category currentCategory = current.getL2Category();
                // Categories are matched by id, not by identity: a selected id 12 against filters
                // for id 12 keeps their min and max, while filters for id 9, or no filters at all,
                // give null for both.
                if (currentCategory != null && category.getId() == currentCategory.getId()) {
                    sameCategory = true;
                }
            }
            // Price limits are only kept while the filters belong to the selected category
            Double minPrice;
            Double maxPrice;
            if (sameCategory) {
                minPrice = current.getMin();
                maxPrice = current.getMax();
            } else {
                maxPrice = null;
                minPrice = null;
            }
            List list = (List) this.fragment.getViewModel().getLevel3Categories().getValue();
            // A missing level 3 list becomes an empty ArrayList, so the model does not receive
            // null there.
            model = new FilterDataModel(category, minPrice, maxPrice, list == null ? new ArrayList() : list);
        } else {
            model = null;
        }
        if (model != null) {
            AppUtils.navigateSafely(this.fragment, new ActionToProductFilterFragment(model), null);
        }
        return Unit.INSTANCE;
    }

    public final CategoryProductsFragment fragment;
}
