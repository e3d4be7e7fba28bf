/*
 * Sends a call-support Event when app settings hold a customer support number; otherwise nothing
 * is posted.
 */
package app.help.viewmodel

import app.warning2.Event
import com.melvotra.shop.ui.help.HelpViewModel

class OnCallSupportClickCoroutine(private val viewModel: HelpViewModel) {

    suspend operator fun invoke() {
        viewModel.settingsRepository.fetchAppSettings()?.customerSupportNumber
            ?.let { viewModel.callSupportEvent.value = Event(it) }
    }
}
