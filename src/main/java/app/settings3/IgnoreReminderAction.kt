package app.settings3

import com.melvotra.shop.ui.settings.EmailUpdateViewModel

/**
 * The email dialog's cancel: the reminder is dismissed on the server.
 */
class IgnoreReminderAction(private val viewModel: EmailUpdateViewModel) {
    suspend fun execute() {
        // The result is not checked here. handleResponse receives it whatever its state.
        val result = viewModel.profileRepository.fetchPreferences()
        viewModel.handleResponse(result)
    }
}
