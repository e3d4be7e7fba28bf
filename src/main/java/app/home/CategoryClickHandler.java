package app.home;

import app.util2.AppUtils;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.home.HomeFragment;

/**
 * Root categories open their subcategory list. All other categories open the product list
 * directly.
 */
public final class CategoryClickHandler extends sm.k_2 implements rm.l_2 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        sm.i_2.e(category, "it");
        if (category.isRoot()) {
            HomeFragment homeFragment = this.fragment;
            long id = category.id;
            HomeToSubcategoriesAction homeToSubcategoriesAction = new HomeToSubcategoriesAction(id);
            AppUtils.navigateFragment(homeFragment, homeToSubcategoriesAction, null);
        } else {
            // The last four arguments are passed as given. No sort, filter or label is taken from
            // the category.
            AppUtils.navigateFragment(this.fragment, new HomeToProductsAction(category.id, 0, 0, "null", "null"), null);
        }
        return gm.n_2.a;
    }

    public CategoryClickHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
