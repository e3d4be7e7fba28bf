/*
 * Reads app settings from the settings use case and shows their add-card message in the subtitle
 * on each successful emission. Other states leave the text as it is.
 */
package app.addcard

import kotlinx.coroutines.flow.collectLatest
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.shared.AppSettingsV2
import com.melvotra.shop.ui.addcard.AddCardFragment

suspend fun AddCardFragment.initMessageCoroutine() {
    val flow = appSettingsUseCase.execute(false)
    flow.collectLatest { resource: Resource<AppSettingsV2> ->
        if (resource.isSuccess()) {
            binding.subtitleText.text = resource.getOrNull()?.addCardMessage
        }
    }
}
