package app.settings3

import com.melvotra.shop.ui.settings.ProfileViewModel

suspend fun ProfileViewModel.ignoreReminder() {

    // Unlike getProfileInfo, this sets no loading state before the request.
    handleResult(profileRepository.fetchRewards(), customerLiveDataUpdater)
}
