/*
 * Each result from the repository becomes a new value of the view model's product models. A
 * success is cached with its query, and its group count goes into the caller's shared counter and
 * to the event logger. An empty result is tracked as an empty-result screen with a count of zero.
 */
package app.search

import app.util.toProductGroups
import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.search.SearchViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspending lambda that collects search results and maps to UI models.
 */
internal fun searchProducts(
    viewModel: SearchViewModel,
    query: String,
    previousQuantity: Ref.ObjectRef<Int?>
): suspend CoroutineScope.() -> Unit {
    return {
        // collectLatest cancels work on an emission when a newer one arrives, so the caching and
        // logging for a stale result may never run.
        viewModel.searchRepository.search(query, false, true)
            .collectLatest { res ->
                val productsList = res.getOrNull()?.toProductGroups()

                // When the result holds no data the list falls back to empty rather than null, so
                // the success branch below never receives null.
                val mappedProductUiModels = productsList?.map {
                    viewModel.productsDataMapper.createUiModel(
                        it,
                        false,
                        "search"
                    )
                }.orEmpty()

                // Loading, error and empty states pass through with no data, and only success
                // carries the mapped models. The UI therefore sees every state change.
                viewModel.mutableProductUiModels.value = when (res) {
                    is Resource.Loading -> Resource.Loading
                    is Resource.Success -> Resource.Success(mappedProductUiModels)
                    is Resource.Error -> Resource.Error(res.exception)
                    is Resource.Empty -> Resource.Empty
                }

                // The stored count is the number of product groups built from the raw data. For
                // example, data forming 3 groups sets the counter to 3.
                if (res is Resource.Success) {
                    // Save results to cache
                    viewModel.inMemoryCache.save(mappedProductUiModels)

                    // Update search quantity counter
                    previousQuantity.element = when (res) {
                        is Resource.Loading -> Resource.Loading
                        is Resource.Empty -> Resource.Empty
                        is Resource.Error<*> -> Resource.Error(res.exception)
                        is Resource.Success -> Resource.Success(res.data.toProductGroups())
                    }.getOrNull()?.size

                    viewModel.inMemoryCache.saveQuery(query)
                    // The count is read back from the shared ref, which the caller also holds. A
                    // null size skips the logger update.
                    val resultsCount = previousQuantity.element
                    if (resultsCount != null) {
                        viewModel.eventLogger.updateQuantity(query, resultsCount)
                    }
                } else if (res is Resource.Empty) {
                    // Loading and error results log nothing, while an empty result is reported as
                    // a quantity of 0.
                    viewModel.eventLogger.trackScreen("SEARCH_RESULT_EMPTY")
                    viewModel.eventLogger.updateQuantity(query, 0)
                }
            }
    }
}
