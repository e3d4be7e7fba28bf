/*
 * Handles a click on a Category from the home screen by navigating away from HomeFragment. Root
 * categories open a subcategory screen and all other categories open a product list, and both
 * destinations are keyed by the category id.
 */
package app.home;

import app.util2.AppUtils;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CategoryClickHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        Intrinsics.checkNotNullParameter(category, "it");
        if (category.isRoot()) {
            HomeFragment homeFragment = this.fragment;
            long id = category.getId();
            HomeToSubcategoriesAction homeToSubcategoriesAction = new HomeToSubcategoriesAction(id);
            AppUtils.navigateFragment(homeFragment, homeToSubcategoriesAction, null);
        } else {
            // Non-root categories open the product list with zeros and the literal text "null" as
            // the remaining arguments, not null references.
            AppUtils.navigateFragment(this.fragment, new HomeToProductsAction(category.getId(), 0, 0, "null", "null"), null);
        }
        return Unit.INSTANCE;
    }

    public CategoryClickHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
