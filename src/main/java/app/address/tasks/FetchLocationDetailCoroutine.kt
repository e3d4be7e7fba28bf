/*
 * Fetches details for a chosen place: it turns on loading, asks the repository for the place by
 * its id, and stores the value handed on by handleResult in selectedPlaceState. The class wraps
 * this body as a suspend function of CoroutineScope so that launch can run it.
 */
package app.address.tasks

import com.melvotra.shop.address.SearchAddressViewModel
import com.melvotra.shop.data.PlaceModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun SearchAddressViewModel.FetchLocationDetailCoroutine(place: PlaceModel) {
        setLoading(true)
        // A null placeId throws here, before any request is made.
        val result = addressRepository.fetchPlace(place.placeId!!)
        handleResult(result) {
            selectedPlaceState.value = it as PlaceModel
        }
    }

/**
 * The coroutine body the place row starts as
 * viewModelScope.launch(FetchLocationDetailCoroutine(viewModel, place, null)).
 */
class FetchLocationDetailCoroutine(
    private val viewModel: SearchAddressViewModel,
    private val place: PlaceModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.FetchLocationDetailCoroutine(place)
}
