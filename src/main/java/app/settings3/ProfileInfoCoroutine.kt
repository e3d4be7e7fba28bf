package app.settings3

import com.melvotra.shop.ui.settings.ProfileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileViewModel.getProfileInfo() {

    setLoading(true)

    // Loading is set before the fetch, and customerLiveDataUpdater receives the result.
    handleResult(profileRepository.fetchCustomer(), customerLiveDataUpdater)
}

/**
 * getProfileInfo as the coroutine body that its Java and Kotlin callers launch on the view model's scope.
 */
class ProfileInfoCoroutine(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.getProfileInfo()
}
