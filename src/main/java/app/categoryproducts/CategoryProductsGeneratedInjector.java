/*
 * Receives the fragment for Hilt to fill in, called from HiltCategoryProductsFragment's onAttach.
 */
package app.categoryproducts;

import com.melvotra.shop.products.category_products.CategoryProductsFragment;

public interface CategoryProductsGeneratedInjector {
    void inject(CategoryProductsFragment fragment);
}
