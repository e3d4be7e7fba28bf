/*
 * Fetches one page of products through callApi, which wraps the service call in a Resource. The
 * authorization and client token are read from the repository's auth dependency on each call, and
 * the request object supplies category, paging and filters.
 */
package app.products

import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.ProductsResponse
import com.melvotra.shop.data.remote.request.ProductRequest

class LoadProductsCoroutine(
    private val localOnly: Boolean,
    private val repository: DefaultProductsRepository,
    private val request: ProductRequest
) {

    suspend operator fun invoke(): Resource<ProductsResponse> {
        return callApi { repository.run {
            // With localOnly set, brands and the price range are left out of the call; otherwise
            // they are passed along with the other fields.
            if(localOnly) productService.fetchProductsPage(
                authDependency.getAuthorization(),
                authDependency.getClientToken(),
                request.category,
                request.page,
                request.per_pag,
                request.megaCategoryId,
                sponsored = request.sponsored
            ) else productService.fetchProductsPage(
                authDependency.getAuthorization(),
                authDependency.getClientToken(),
                request.category,
                request.page,
                request.per_pag,
                request.megaCategoryId,
                request.brands,
                request.minPrice,
                request.maxPrice,
                request.sponsored,
            )
        }
        }
    }
}
