/*
 * Keeps the shopping cart in a local product table through productDao and reconciles it with the
 * server through cartService. Count, emptiness and total read straight from the DAO. placeOrder
 * returns a flow of delivery charges backed by the in-memory deliveryCharges cache, which each
 * successful fetch overwrites. fetchProducts refreshes the cart rows from the server on the IO
 * dispatcher, copies local quantities onto them, marks items the server no longer returns as out
 * of stock, and writes the merged list back.
 */
package app.cart

import app.checkout.DeliveryChargesQueryModel
import app.settings4.ProductDao
import app.warning2.CartIdDataStore
import app.warning2.CategoryTypeStore
import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import app.wrappers.getOrDefault
import com.melvotra.shop.common.BaseUrls
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.TieredDeliveryCharges
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

class DefaultCartRepository(

    private val productDao: ProductDao,

    private val cartService: CartService,

    private val cartIdDataStore: CartIdDataStore,

    private val authDependency: TextProvider,

    private val selectedCategoryIdentifier: CategoryTypeStore

) : CartRepository {

    /**
     * Shared across every collection of placeOrder; it stays null until the first successful
     * fetch, and clearCart does not reset it.
     */
    var deliveryCharges: TieredDeliveryCharges? = null

    /**
     * Only fetchProducts switches to this dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun getCartCount(): Flow<Int> {

        return productDao.getCount()

    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getCartSummary(): Flow<Boolean> {

        // Emits true while the cart table is empty; mapLatest drops a pending mapping when a newer
        // count arrives.
        return productDao.getCount().mapLatest { count -> count == 0 }

    }

    override suspend fun getTotalPrice(): Double {

        // Each row adds price times quantity, so price 2.5 with quantity 3 adds 7.5; an empty cart
        // gives 0.0.
        return productDao.getAllProducts()

            .sumOf { it.price.toDouble() * it.quantity }
    }

    override suspend fun hasPrescriptions(): Boolean {
        return productDao.getAllProducts().any { it.ageVerification }
    }

    override suspend fun isCheckoutReady(): Boolean {
        return productDao.getAllProducts().any { it.prescriptionRequired }
    }

    override suspend fun addProduct(product: Product) {

        productDao.insertProduct(product)

    }

    override suspend fun removeProduct(product: Product) {
        productDao.deleteProduct(product)
    }

    override suspend fun clearCart() {
        productDao.deleteAllProducts()
        cartIdDataStore.clear()
    }

    override  fun placeOrder(
        checkoutCartRequest: DeliveryChargesQueryModel
    ): Flow<TieredDeliveryCharges> = flow {

        // Emit the cached charges first, then refresh them from the server
        deliveryCharges?.let {
            emit(it)
        }

        val result = callApi {
            cartService.fetchCartCharges(
                token = authDependency.getAuthorization(),
                xsrf = authDependency.getClientToken(),
                id = checkoutCartRequest.megaCategoryId.toString(),
                productIdsList = checkoutCartRequest.productIdsList,
                productQuantityList = checkoutCartRequest.productQuantityList,
                productTotal = checkoutCartRequest.productTotal
            )
        }

        // A failed call emits nothing more, so collectors see only the cached value, or nothing if
        // no value was cached.
        if (result is Resource.Success) {
            deliveryCharges = result.data
            emit(result.data)
        }
    }

    override fun observeProducts(): Flow<List<Product>> {

        return productDao.observeProducts()

    }

    override suspend fun fetchProducts(): Resource<List<Product>> =
        withContext(dispatcher) {

            val localProducts = productDao.getAllProducts()

            if (localProducts.isEmpty()) {

                // An empty cart skips both the network call and the table write.
                return@withContext Resource.Empty
            }

            val products = mutableListOf<Product>()

            val id = selectedCategoryIdentifier.getCategoryType().toString()

            // Ids 4 and 9 give "include=4&include=9", which becomes the query string of the
            // products URL.
            val joinProdIds =  localProducts.joinToString(
                separator = "&include=",
                prefix = "include=",
                transform = { it.id.toString() }
            )

            val newUrl = "${BaseUrls.storeApi()}/products?$joinProdIds"

            val actualResult = callApi {
                cartService.fetchProducts(
                    authDependency.getAccessKey(),
                    newUrl,
                    id
                )
            }

            // On a failed call the local rows stand in, so the sizes match, nothing is marked out
            // of stock and the table is rewritten with its own rows.
            val fetchedProducts = actualResult.getOrDefault(localProducts)

            products.addAll(fetchedProducts)
            // The server's copies carry no cart quantity: each keeps the quantity of its cart row
            products.forEach { p -> p.quantity = localProducts.firstOrNull { it.id == p.id }?.quantity ?: p.quantity }

            // Products no longer returned by the server are kept as out of stock
            if (localProducts.size != products.size) {

                // Membership is by id, since the server copy's other fields may differ.
                val subList = localProducts.filterNot { l -> products.any { it.id == l.id } }

                // Only ids that appear once among the missing rows go on; an id found on two
                // missing rows is left out of the result.
                val missingById = subList.groupBy {
                    it.id
                }.filterValues {
                    it.size == 1
                }

                val outOfStock = mutableListOf<Product>()

                missingById.forEach {

                    outOfStock.add(
                        it.value.first()
                    )

                }

                for (p in outOfStock) {

                    // With local ids 1, 2, 3 and server ids 1, 3, row 2 is missing, gets stock 0
                    // and is appended, giving 1, 3, 2.
                    p.stockQuantity = 0
                }

                products.addAll(
                    outOfStock
                )

            }
            productDao.replaceProducts(products)

            // Returns the raw API result rather than the merged list, so the quantities and
            // out-of-stock marks are only in the DAO.
            return@withContext actualResult
        }
}
