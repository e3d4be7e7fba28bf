package app.settings3

import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.ui.settings.ProfileViewModel

import app.shop.support.Utils

suspend fun ProfileViewModel.updateProfile() {

    setLoading(true)

    // With no date of birth, no request is sent and handleResult is never reached, so loading stays
    // set.
    dobLiveData.value?.let {

        val result = with(profileRepository) {

            updateProfile(
                ProfileUpdateRequest(
                    dob = Utils.formatDob(it),
                    gender = selectedOption
                )
            )
        }

        handleResult(result, customerLiveDataUpdater)
    }

    return
}
