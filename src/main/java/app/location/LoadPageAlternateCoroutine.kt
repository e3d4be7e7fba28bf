/*
 * Loads terms-and-conditions content and, through handleResult, posts the text as an Event on the
 * model's _events.
 */
package app.location

import app.warning2.Event
import com.melvotra.shop.ui.common.WebActivityViewModel

suspend fun LoadPageAlternateCoroutine(model: WebActivityViewModel) {
        val result = model.webPagesRepository.loadTermsConditionsContent()
        model.handleResult(result) { html -> model._events.value = Event(html as String) }
    }
