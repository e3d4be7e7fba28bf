/*
 * Runs a place search for the search view model: it turns on loading, sends the trimmed query,
 * publishes the result to placesState and only then passes it to handleResult. The class wraps
 * this as a suspend function of CoroutineScope for launch.
 */
package app.address.tasks

import com.melvotra.shop.address.SearchAddressViewModel
import com.melvotra.shop.data.remote.request.SearchRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun SearchAddressViewModel.PerformSearchCoroutine(query: String) {
        setLoading(true)
        // Example: "  cafe " is sent as "cafe".
        val request = SearchRequest(query.trim())
        val result = addressRepository.searchPlaces(request)
        placesState.value = result
        handleResult(result) { }
    }

/**
 * The coroutine body the delayed search starts as
 * viewModelScope.launch(PerformSearchCoroutine(viewModel, query, null)).
 */
class PerformSearchCoroutine(
    private val viewModel: SearchAddressViewModel,
    private val query: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.PerformSearchCoroutine(query)
}
