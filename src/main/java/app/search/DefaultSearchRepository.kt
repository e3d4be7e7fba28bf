/*
 * Runs a product search through SearchApi with the session's authorization and access key, inside
 * a flow that emits Loading and then the result wrapped by callApi. When sponsored is true and
 * autoSuggest is false, product groups are collapsed. The API's sponsored query flag comes from
 * remote config, not from the sponsored argument.
 */
package app.search

import app.shop.support.RemoteConfigManager2
import app.warning2.TextProvider
import com.melvotra.shop.data.Product
import app.util.toProductGroups
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.wrappers.Resource
import app.wrappers.callApi

class DefaultSearchRepository(
    private val api: SearchApi,
    private val sessionProvider: TextProvider,
) : ProductSearchRepository {

    /**
     * flowOn sends everything upstream, including the API call, to the IO dispatcher.
     */
    private val dispatcher = Dispatchers.IO

    override fun search(
        query: String, autoSuggest: Boolean, sponsored: Boolean
    ): Flow<Resource<List<Product>>> {
        return flow {
            emit(Resource.Loading)
            val result = callApi {
                val list: List<Product> = api.searchProducts(
                    sessionProvider.authorization,
                    sessionProvider.accessKey,
                    query,
                    autoSuggest,
                    RemoteConfigManager2.isSponsoredProductEnabledAndroid()
                )
                // Replace each product group by its default product
                if (sponsored && !autoSuggest) list.toProductGroups().map { it.default } else list
            }
            emit(result)
        }.flowOn(dispatcher)
    }
}
