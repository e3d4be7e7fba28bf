package com.melvotra.shop.address

import app.address.tasks.LocationRepository
import androidx.lifecycle.h0_2
import app.product.base.BaseViewModel
import com.melvotra.shop.data.PlaceModel
import app.wrappers.Resource

class SearchAddressViewModel(
    private val addressRepository: LocationRepository
) : BaseViewModel() {

    /**
     * These are exposed as is through places and selectedPlace; outside code holds these same
     * instances.
     */
    private val placesState: h0_2<Resource<List<PlaceModel>>> = h0_2()
    private val selectedPlaceState: h0_2<PlaceModel> = h0_2()

    val places get() = placesState
    val selectedPlace get() = selectedPlaceState


}
