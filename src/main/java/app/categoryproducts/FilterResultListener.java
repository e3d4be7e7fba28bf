package app.categoryproducts;

import com.melvotra.shop.products.category_products.CategoryProductsFragment;

/**
 * Ignores the result key and bundle. Any filter result only tells the ViewModel that filters
 * changed.
 */
public final class FilterResultListener extends sm.k_2 implements rm.p_2 {

    public FilterResultListener(CategoryProductsFragment categoryProductsFragment) {
        super(2);
        this.fragment = categoryProductsFragment;
    }

   
    @Override
    public final Object s(Object key, Object bundle) {
        this.fragment.getViewModel().onFiltersChanged();
        return gm.n_2.a;
    }

    public final CategoryProductsFragment fragment;
}
