package app.cart

import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cart screen's rows, made anew from each list of stored products: the products that can be
 * ordered as cart rows (type 2), then, when some cannot (no stock left, or more asked for than
 * is in stock), a header and those products as removable rows (type 3). An empty cart is Empty.
 */
class CartItemsFlow(
    private val products: Flow<List<Product>>,
    private val useCase: CartProductsFlow
) : Flow<Resource<List<CartItemWrapper>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<CartItemWrapper>>>) {
        products.collect { collector.emit(toRows(it)) }
    }

    private fun toRows(products: List<Product>): Resource<List<CartItemWrapper>> {
        if (products.isEmpty()) {
            return Resource.Empty
        }
        // The same test as CartViewModel.hasUnavailableItems
        val (unavailable, available) = products.partition {
            it.isLowStock() || it.quantity > it.stockQuantity
        }
        val rows = available.mapTo(mutableListOf()) { CartItemWrapper(it, CART_ITEM, null) }
        if (unavailable.isNotEmpty()) {
            val header = CartItemHeader(
                useCase.resourceHandler.getString(R.string.items_not_available),
                useCase.resourceHandler.getColor(R.color.white),
                useCase.resourceHandler.getColor(R.color.invoice_unavailable_color_red)
            )
            rows.add(CartItemWrapper(null, HEADER, header))
            unavailable.mapTo(rows) { CartItemWrapper(it, REMOVE_ITEM, null) }
        }
        return Resource.Success(rows)
    }

    companion object {
        // The row type codes that ModeCodes reads
        const val HEADER = 1
        const val CART_ITEM = 2
        const val REMOVE_ITEM = 3
    }
}
