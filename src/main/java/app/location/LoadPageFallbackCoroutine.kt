/*
 * Loads privacy policy content and has handleResult post the text as a new Event on _events.
 */
package app.location

import app.warning2.Event
import com.melvotra.shop.ui.common.WebActivityViewModel

suspend fun LoadPageFallbackCoroutine(model: WebActivityViewModel) {
        val result = model.webPagesRepository.loadPrivacyPolicyContent()
        model.handleResult(result) { html -> model._events.value = Event(html as String) }
    }
