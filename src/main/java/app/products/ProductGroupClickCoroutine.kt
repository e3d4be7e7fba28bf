package app.products

import app.products.coroutines.ProductsListView
import com.melvotra.shop.data.ProductGroup

class ProductGroupClickCoroutine(
    private val clickHandler: ProductsListView,
    private val group: ProductGroup
) {

    suspend operator fun invoke() {
        // Passes the clicked group straight to the list view handler.
        clickHandler.fetchProductGroup(group)
    }
}
