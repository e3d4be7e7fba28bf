/*
 * Reads the serializable stored under "filter_result_key" in the Bundle, casts it to
 * FilterDataModel and sets it on the fragment view model's mutableFilters; the key argument is
 * ignored.
 */
package app.categoryproducts

import android.os.Bundle
import com.melvotra.shop.products.category_products.CategoryProductsFragment
import com.melvotra.shop.products.product_filters.FilterDataModel

class FilterResultCallback(private val fragment: CategoryProductsFragment) : Function2<String, Bundle, Unit> {

    override fun invoke(key: String, bundle: Bundle) {
        fragment.viewModel.mutableFilters.setValue(
            bundle.getSerializable("filter_result_key") as FilterDataModel
        )
    }

}
