package app.settings3

import com.melvotra.shop.ui.settings.ProfileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileViewModel.ignoreReminder() {

    // Unlike getProfileInfo, this sets no loading state before the request.
    handleResult(profileRepository.fetchRewards(), customerLiveDataUpdater)
}

/**
 * ignoreReminder as the coroutine body that its Java and Kotlin callers launch on the view model's scope.
 */
class IgnoreReminderCoroutine(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.ignoreReminder()
}
