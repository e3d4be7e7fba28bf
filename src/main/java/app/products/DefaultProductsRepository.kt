package app.products

import app.network.Resource
import app.network.callApi
import app.vendor.products.VendorProductParam
import app.warning2.TextProvider
import app.wrappers.Resource as WrapperResource
import app.wrappers.callApi as wrappedCallApi
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.ProductsResponse
import com.melvotra.shop.data.remote.request.ProductRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DefaultProductsRepository(
    private val productService: ProductApi,
    private val authDependency: TextProvider,
) : ProductRepository {

    /**
     * Every call below runs on Dispatchers.IO. The dispatcher is fixed here rather than taken from
     * the constructor.
     */
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Emits exactly one value, the callApi result, with no Loading first, unlike observeProducts.
     * flowOn moves the request and both authDependency reads onto IO, while the collector keeps
     * its own context.
     */
    override fun fetchPage(page: Int, perPage: Int): Flow<Resource<ProductsResponse>> = flow {
        emit(
            callApi {
                // Both authDependency values are read again on every request, so a change there
                // applies to the next call without rebuilding the repository.
                productService.fetchProducts(
                    authDependency.getButtonText(),
                    authDependency.getSubtitle(),
                    page,
                    perPage
                )
            }
        )
    }.flowOn(coroutineDispatcher)

    override fun observeProducts(
        param: VendorProductParam
    ): Flow<Resource<ProductsResponse>> = flow {
        // Collectors get Loading first and then the outcome, so each collection yields two values.
        emit(Resource.Loading)
        emit(
            callApi {
                productService.fetchVendorProducts(
                    authDependency.getButtonText(),
                    authDependency.getSubtitle(),
                    param.vendorId, param.page, param.pageSize, true
                )
            }
        )
    }.flowOn(coroutineDispatcher)


    override suspend fun getProductGroupsPage(
        collectionId: Long,
        page: Int,
        perPage: Int
    ): WrapperResource<List<ProductGroup>> =
        withContext(coroutineDispatcher) {
            // The suspend methods return the wrappers Resource through wrappedCallApi, while the
            // flows return the network Resource through callApi. The two helpers are not
            // interchangeable.
            wrappedCallApi {
                productService.fetchCollectionGroups(
                    authDependency.getButtonText(),
                    authDependency.getSubtitle(),
                    collectionId,
                    page,
                    perPage
                )
            }
        }

    override suspend fun filterProducts(request: ProductRequest): ProductsResponse =
        withContext(coroutineDispatcher) {
            // isFirst is always false here, and productService is not used.
            request.loadProducts(isFirst = false)
        }

    override suspend fun getProductsByGroup(groupProductId: Long): WrapperResource<List<Product>> =
        withContext(coroutineDispatcher) {
            wrappedCallApi {
                productService.fetchProductsInclude(
                    authDependency.getButtonText(),
                    authDependency.getSubtitle(),
                    groupProductId
                )
            }
        }

    override suspend fun searchProductGroups(slug: String): WrapperResource<List<ProductGroup>> =
        withContext(coroutineDispatcher) {
            // Both trailing arguments are fixed at 1 for every slug. searchProducts does the same.
            wrappedCallApi {
                productService.fetchGroupsBySlug(
                    authDependency.getButtonText(),
                    authDependency.getSubtitle(),
                    slug,
                    1,
                    1
                )
            }
        }

    override suspend fun searchProducts(slug: String): WrapperResource<List<Product>> =
        withContext(coroutineDispatcher) {
            wrappedCallApi {
                productService.fetchProductsBySlug(
                    authDependency.getButtonText(),
                    authDependency.getSubtitle(),
                    slug,
                    1,
                    1
                )
            }
        }

    override suspend fun getProductGroupsByCategory(categoryId: Long): WrapperResource<List<ProductGroup>> =
        withContext(coroutineDispatcher) {
            wrappedCallApi {
                productService.fetchProductGroups(
                    authDependency.getButtonText(),
                    authDependency.getSubtitle(),
                    categoryId
                )
            }
        }
}
