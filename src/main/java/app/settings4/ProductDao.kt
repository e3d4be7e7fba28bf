package app.settings4

import com.melvotra.shop.data.Product
import kotlinx.coroutines.flow.Flow

/**
 * The cart: one row per product, keyed by the product id. Implemented by ProductDaoImpl.
 */
interface ProductDao {
    fun getCount(): Flow<Int>

    fun observeProducts(): Flow<List<Product>>

    /**
     * The stored row of one product, or null while it is not in the cart.
     */
    fun productFlow(id: Long): Flow<Product?>

    suspend fun getAllProducts(): List<Product>

    suspend fun insertProduct(product: Product)

    suspend fun insertProducts(products: List<Product>)

    suspend fun replaceProducts(products: List<Product>)

    suspend fun deleteProduct(product: Product)

    suspend fun deleteProductsByIds(ids: List<Long>)

    suspend fun deleteAllProducts()
}
