package app.address.tasks

import com.melvotra.shop.address.SearchAddressViewModel
import com.melvotra.shop.data.PlaceModel

private suspend fun SearchAddressViewModel.FetchLocationDetailCoroutine(place: PlaceModel) {
        showLoading(true)
        // Throws NullPointerException if the place has no placeId, before any request is made.
        val result = addressRepository.fetchPlace(place.placeId!!)
        handleResult(result) {
            selectedPlaceState.value = it as PlaceModel
        }
    }
