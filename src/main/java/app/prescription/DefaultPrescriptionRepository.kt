/*
 * Serves product data from a local DAO and uploads prescriptions through a Retrofit API. Local
 * calls pass straight to the DAO. Uploads read an auth value, then run the request on the IO
 * dispatcher inside callApi, which turns the outcome into a Resource.
 */
package app.prescription

import app.network.Resource
import app.network.callApi
import app.settings4.ProductDao
import app.warning2.TextProvider

import com.melvotra.shop.data.Product
import com.melvotra.shop.prescription.PrescriptionMultiPartRequest
import com.melvotra.shop.prescription.PrescriptionResponseURL

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DefaultPrescriptionRepository(
    private val localDataSource: ProductDao,
    private val api: PrescriptionApi,
    private val authDependency: TextProvider,
) : PrescriptionRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun productsFlow(): Flow<List<Product>> {
        return localDataSource.observeProducts()
    }

    override suspend fun saveProducts(products: List<Product>) {
        // Removes each listed product from the DAO by id; an empty list passes no ids.
        localDataSource.deleteProductsByIds(products.map { it.id })
    }

    override suspend fun deleteProduct(product: Product) {
        localDataSource.deleteProduct(product)
    }

    override suspend fun uploadPrescription(
        request: PrescriptionMultiPartRequest
    ): Resource<PrescriptionResponseURL> {
        val token = authDependency.getAuthorization()
            return withContext(dispatcher) {
                callApi {
                    // The same auth value fills both the Authorization and Cookie headers.
                    api.uploadPrescription(token,token, request.file)
                }
            }
    }
}
