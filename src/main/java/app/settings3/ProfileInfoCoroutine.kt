package app.settings3

import com.melvotra.shop.ui.settings.ProfileViewModel

suspend fun ProfileViewModel.getProfileInfo() {

    setLoading(true)

    // Loading is set before the fetch, and customerLiveDataUpdater receives the result.
    handleResult(profileRepository.fetchCustomer(), customerLiveDataUpdater)
}
