/*
 * Applies a place delivered as a key and Bundle: it shows the place's address in the view model's
 * state and moves the map location to its coordinates.
 */
package app.address.tasks

import android.os.Bundle
import app.warning2.Event
import com.melvotra.shop.address.AddressSelectionFragment
import com.melvotra.shop.data.PlaceModel
import com.google.android.gms.maps.model.LatLng

class PlaceSelectedCallback(private val fragment: AddressSelectionFragment) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        // A bundle without a PlaceModel under "place_model" fails this cast.
        val placeModel = bundle.getSerializable("place_model") as PlaceModel
        val fragment = this.fragment.getViewModel()

        fragment.uiState = fragment.uiState.copy(
            fullAddress = placeModel.address,
            pinLocationAddress = null
        )

        val latLng = placeModel.location?.let {
            LatLng(it.lat, it.lng)
        }
        // A place without a location makes latLng null and throws here, after the address text has
        // already been updated.
        fragment.mutableLocation.setValue(Event(latLng!!))
    }
}
