/*
 * Holds address search state as LiveData: a Resource-wrapped list of places and the picked place,
 * which SearchAddressFragment observes to return a result.
 */
package com.melvotra.shop.address

import app.address.tasks.LocationRepository
import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel
import com.melvotra.shop.data.PlaceModel
import app.wrappers.Resource

class SearchAddressViewModel(
    val addressRepository: LocationRepository
) : BaseViewModel() {

    val placesState: MutableLiveData<Resource<List<PlaceModel>>> = MutableLiveData()
    val selectedPlaceState: MutableLiveData<PlaceModel> = MutableLiveData()

    val places get() = placesState
    val selectedPlace get() = selectedPlaceState


}
