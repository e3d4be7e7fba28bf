package app.address.tasks

import com.melvotra.shop.address.SearchAddressViewModel
import com.melvotra.shop.data.remote.request.SearchRequest

private suspend fun SearchAddressViewModel.PerformSearchCoroutine(query: String) {
        showLoading(true)
        // Leading and trailing whitespace never reaches the search request.
        val request = SearchRequest(query.trim())
        val result = addressRepository.searchPlaces(request)
        // placesState gets the result whether or not it succeeded, and before handleResult runs.
        placesState.value = result
        handleResult(result) { }
    }
