/*
 * Answers a fragment result by resetting the ViewModel's filters; the key and Bundle it receives
 * are ignored, so any result delivered to it has the same effect.
 */
package app.categoryproducts;

import com.melvotra.shop.products.category_products.CategoryProductsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class FilterResultListener extends Lambda implements Function2 {

    public FilterResultListener(CategoryProductsFragment categoryProductsFragment) {
        super(2);
        this.fragment = categoryProductsFragment;
    }

   
    @Override
    public final Object invoke(Object key, Object bundle) {
        this.fragment.getViewModel().resetFilters();
        return Unit.INSTANCE;
    }

    public final CategoryProductsFragment fragment;
}
