package app.settings3

import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.ui.settings.ProfileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.shop.support.Utils

suspend fun ProfileViewModel.updateProfile() {

    setLoading(true)

    // With no name value, no request is sent and handleResult is never reached, so loading stays
    // set.
    nameLiveData.value?.let {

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

/**
 * updateProfile as the coroutine body that its Java and Kotlin callers launch on the view model's scope.
 */
class UpdateProfileCoroutine(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateProfile()
}
