/*
 * Streams one page of recommended product groups: each collection emits Loading first, then the
 * Resource that callApi returns for the request, and every new collection repeats the request.
 */
package app.products

import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.ProductGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadRecommendedProductsCoroutine(
    private val repository: DefaultProductsRepository,
    private val page: Int,
    private val limit: Int,
) {

    operator fun invoke(): Flow<Resource<List<ProductGroup>>> = flow {
        emit(Resource.Loading)
        val response = callApi {
            repository.run {
                productService.fetchRecommendedGroups(
                    authDependency.getAuthorization(),
                    authDependency.getClientToken(),
                    page,
                    limit
                )
            }
        }
        emit(response)
    }
}
