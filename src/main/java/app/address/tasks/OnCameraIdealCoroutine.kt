/*
 * Handles the map camera settling on a coordinate. It reverse-geocodes the point when the network
 * is up, then publishes whether the point lies outside the service area along with the pin text.
 * CameraTargetUpdateJob runs this as its coroutine body.
 */
package app.address.tasks

import com.melvotra.shop.address.AddressSelectionViewModel
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun onCameraIdealCoroutine(viewModel: AddressSelectionViewModel, latLng: LatLng) {
    if (viewModel.networkStatusProvider.isEnabled()) {
        viewModel.currentAddress = viewModel.addressGeocoder.reverseGeocode(latLng.latitude, latLng.longitude)
    } else {
        // Offline, the previous address object is kept and only its coordinates move, so its text
        // fields, pinAddress included, still describe the old spot.
        viewModel.currentAddress.latitude = latLng.latitude
        viewModel.currentAddress.longitude = latLng.longitude
        viewModel.showNoNetwork()
    }

    // isError takes the result of isOutsideServiceArea, so true flags a pin outside the area.
    val isWithinArea = viewModel.authStatus.isOutsideServiceArea(latLng)
    viewModel.uiState = viewModel.uiState.copy(
        isError = isWithinArea,
        pinLocationAddress = viewModel.currentAddress.pinAddress
    )
    viewModel.mutableUiState.postValue(viewModel.uiState)
}

/**
 * The coroutine body the map's camera-idle listener starts as
 * viewModelScope.launch(CameraTargetUpdateJob(viewModel, target, null)).
 */
class CameraTargetUpdateJob(
    private val viewModel: AddressSelectionViewModel,
    private val latLng: LatLng,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onCameraIdealCoroutine(viewModel, latLng)
}
