/*
 * Sets loading, then sends the entered email as a profile update and hands the result to
 * handleResponse; with no email, loading stays set.
 */
package app.settings3

import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.ui.settings.EmailUpdateViewModel

suspend fun EmailUpdateViewModel.updateEmail() {

    loadingLiveData.value = true

    emailLiveData.value?.let {

        val result = with(profileRepository) {

            updateProfile(ProfileUpdateRequest(
                email = it
            ))
        }

        handleResponse(result)
    }

    return
}
