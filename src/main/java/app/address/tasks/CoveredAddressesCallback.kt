/*
 * Compares the user's picked map location with saved addresses and, for a nearby one, switches the
 * view model to show that saved address.
 */
package app.address.tasks

import app.warning2.Event
import com.melvotra.shop.address.AddressSelectionViewModel
import com.melvotra.shop.data.UserAddress
import com.google.android.gms.maps.model.LatLng
import kotlin.math.pow

class CoveredAddressesCallback(private val viewModel: AddressSelectionViewModel) : (List<UserAddress>) -> Unit {

    override fun invoke(addresses: List<UserAddress>) {
        addresses.forEach { address ->
            val addressLatLng = LatLng(address.latitude, address.longitude)
            val userLocation = viewModel.userPickedLocationProvider.getLocation()

            // Haversine distance in km; 1.0 when no location is known
            val distanceInKm = userLocation?.let {
                val latDistance = Math.toRadians(addressLatLng.latitude - it.latitude)
                val lngDistance = Math.toRadians(addressLatLng.longitude - it.longitude)
                val a = Math.sin(latDistance / 2).pow(2) +
                        Math.cos(Math.toRadians(addressLatLng.latitude)) *
                        (Math.cos(Math.toRadians(it.latitude)) * Math.sin(lngDistance / 2).pow(2))
                val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
                // 6371 is the Earth's mean radius in km, turning the central angle c into a
                // distance.
                6371 * c
            } ?: 1.0

            // The threshold is 0.02 km, about 20 m. A latitude gap of 0.0001 degrees gives about
            // 0.011 km and matches, while 0.0002 degrees gives about 0.022 km and does not. The
            // 1.0 fallback never passes, so nothing changes without a picked location.
            if (distanceInKm < 0.02) {
                with(viewModel) {
                    addressText.setValue(address.streetAddress)
                    // Each matching address rewrites this state in list order, so when several lie
                    // within range the last one wins.
                    uiState = uiState.copy(
                        fullAddress = "${address.streetAddress}, ${address.area}, ${address.city}",
                        addressTypeLabel = address.label
                    ).apply {
                        isEditing = false
                        isConfirming = false
                        isSavedAddress = true
                    }
                    mutableUiState.setValue(uiState)
                    mutableLocation.setValue(Event(address.getLatLng()))
                }
            }
        }
    }
}
