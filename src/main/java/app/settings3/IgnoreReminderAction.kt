package app.settings3

import com.melvotra.shop.ui.settings.EmailUpdateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The email dialog's cancel: the reminder is dismissed on the server; the binding launches this as a coroutine body.
 */
class IgnoreReminderAction(private val viewModel: EmailUpdateViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The result is not checked here. handleResponse receives it whatever its state.
        val result = viewModel.profileRepository.fetchPreferences()
        viewModel.handleResponse(result)
    }
}
