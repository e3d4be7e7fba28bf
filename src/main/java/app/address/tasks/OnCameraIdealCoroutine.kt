package app.address.tasks

import com.melvotra.shop.address.AddressSelectionViewModel
import com.google.android.gms.maps.model.LatLng

suspend fun onCameraIdealCoroutine(viewModel: AddressSelectionViewModel, latLng: LatLng) {
    if (viewModel.networkStatusProvider.isEnabled()) {
        viewModel.currentAddress = viewModel.settingsUseCase.reverseGeocode(latLng.latitude, latLng.longitude)
    } else {
        viewModel.currentAddress.latitude = latLng.latitude
        viewModel.currentAddress.longitude = latLng.longitude
        viewModel.showNoNetwork()
    }

    // The area check runs whether or not the network was reachable.
    val isWithinArea = viewModel.authStatus.check(latLng)
    viewModel.uiState = viewModel.uiState.copy(
        isError = isWithinArea,
        pinLocationAddress = viewModel.currentAddress.pinAddress
    )
    viewModel.mutableUiState.j(viewModel.uiState)
}
