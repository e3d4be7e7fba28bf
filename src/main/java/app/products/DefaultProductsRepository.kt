/*
 * Implements the product repository by forwarding each request to productService, passing the
 * authorization and client token read from authDependency on every call. Results come back in two
 * wrapper types: the two flows and filterProducts use the wrappers Resource, and the other suspend
 * lookups use the network Resource through its own callApi. All requests run on the IO dispatcher,
 * through flowOn for the flows and withContext for the suspend functions. The flows are cold, so
 * nothing is requested until a collector subscribes.
 */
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
    val productService: ProductApi,
    val authDependency: TextProvider,
) : ProductRepository {

    /**
     * Shared by every method, so each network call runs on the IO dispatcher rather than on the
     * caller's thread.
     */
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Each collection emits exactly one value, the wrapped result of the recommended groups
     * request; unlike observeProducts, no Loading comes first.
     */
    override fun fetchPage(page: Int, perPage: Int): Flow<WrapperResource<List<ProductGroup>>> = flow {
        emit(
            wrappedCallApi {
                productService.fetchRecommendedGroups(
                    authDependency.getAuthorization(),
                    authDependency.getClientToken(),
                    page,
                    perPage
                )
            }
        )
    }.flowOn(coroutineDispatcher)

    override fun observeProducts(
        param: VendorProductParam
    ): Flow<WrapperResource<ProductsResponse>> = flow {
        // Loading is emitted before the request starts, so a collector sees two values: Loading,
        // then the wrapped result.
        emit(WrapperResource.Loading)
        emit(
            wrappedCallApi {
                // The trailing true is fixed for every vendor query; only vendorId, page and
                // pageSize come from param.
                productService.fetchVendorProducts(
                    authDependency.getAuthorization(),
                    authDependency.getClientToken(),
                    param.vendorId, param.page, param.pageSize, true
                )
            }
        )
    }.flowOn(coroutineDispatcher)


    /**
     * Returns the network Resource rather than the wrappers one, as do the other suspend lookups
     * below except filterProducts.
     */
    override suspend fun getProductGroupsPage(
        collectionId: Long,
        page: Int,
        perPage: Int
    ): Resource<List<ProductGroup>> =
        withContext(coroutineDispatcher) {
            callApi {
                productService.fetchCollectionGroups(
                    authDependency.getAuthorization(),
                    authDependency.getClientToken(),
                    collectionId,
                    page,
                    perPage
                )
            }
        }

    /**
     * Builds a LoadProductsCoroutine with this repository and the request, invokes it at once
     * inside the IO context, and returns its result unchanged.
     */
    override suspend fun filterProducts(request: ProductRequest): WrapperResource<ProductsResponse> =
        withContext(coroutineDispatcher) {
            // localOnly is always false here: brands and the price range go with the request.
            LoadProductsCoroutine(false, this@DefaultProductsRepository, request)()
        }

    /**
     * Fetches the products of one group by its id, with no paging arguments.
     */
    override suspend fun getProductsByGroup(groupProductId: Long): Resource<List<Product>> =
        withContext(coroutineDispatcher) {
            callApi {
                productService.fetchProductsInclude(
                    authDependency.getAuthorization(),
                    authDependency.getClientToken(),
                    groupProductId
                )
            }
        }

    /**
     * The two literal 1 arguments are fixed, as in searchProducts, so the slug is the only input
     * that varies.
     */
    override suspend fun searchProductGroups(slug: String): Resource<List<ProductGroup>> =
        withContext(coroutineDispatcher) {
            callApi {
                productService.fetchGroupsBySlug(
                    authDependency.getAuthorization(),
                    authDependency.getClientToken(),
                    slug,
                    1,
                    1
                )
            }
        }

    override suspend fun searchProducts(slug: String): Resource<List<Product>> =
        withContext(coroutineDispatcher) {
            callApi {
                productService.fetchProductsBySlug(
                    authDependency.getAuthorization(),
                    authDependency.getClientToken(),
                    slug,
                    1,
                    1
                )
            }
        }

    /**
     * Looks up the groups of one category by its id, with no paging arguments.
     */
    override suspend fun getProductGroupsByCategory(categoryId: Long): Resource<List<ProductGroup>> =
        withContext(coroutineDispatcher) {
            callApi {
                productService.fetchProductGroups(
                    authDependency.getAuthorization(),
                    authDependency.getClientToken(),
                    categoryId
                )
            }
        }
}
