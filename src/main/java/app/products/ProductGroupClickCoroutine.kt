/*
 * Adapts a click on a product group into a suspend function that takes a coroutine scope; invoking
 * it ignores the scope and passes the group to fetchProductGroup.
 */
package app.products

import app.products.coroutines.ProductsListView
import com.melvotra.shop.data.ProductGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProductGroupClickCoroutine(
    private val clickHandler: ProductsListView,
    private val group: ProductGroup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        clickHandler.fetchProductGroup(group)
    }
}
