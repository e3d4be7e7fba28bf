package app.search

import app.shop.support.RemoteConfigManager2
import app.warning2.TextProvider
import com.melvotra.shop.data.Product
import grouping.toProductGroups
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.wrappers.Resource
import resource.callApi

class DefaultSearchRepository(
    private val api: SearchApi,
    private val sessionProvider: TextProvider,
) : ProductSearchRepository {

    private val dispatcher = Dispatchers.IO
    private val networkMonitor = RemoteConfigManager2

    override fun search(
        query: String, autoSuggest: Boolean, sponsored: Boolean
    ): Flow<Resource<List<Product>>> {
        return flow {
            // Loading goes out before the request so collectors can show progress.
            emit(Resource.Loading)
            val result = callApi {
                val list: List<Product> = api.searchProducts(
                    sessionProvider.buttonText,
                    sessionProvider.title,
                    query,
                    autoSuggest,
                    networkMonitor.isSponsoredProductEnabledAndroid
                )
                // Replace each product group by a copy of its default product
                if (sponsored && !autoSuggest) list.toProductGroups().map { it.defaultProduct.copy() } else list
            }
            emit(result)
        }.flowOn(dispatcher)
    }
}
