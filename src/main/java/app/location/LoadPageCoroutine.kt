/*
 * Loads the FAQs content and has handleResult post the text as an Event on _events.
 */
package app.location

import app.warning2.Event
import com.melvotra.shop.ui.common.WebActivityViewModel

suspend fun LoadPageCoroutine(model: WebActivityViewModel) {
        val result = model.webPagesRepository.loadFaqsContent()
        model.handleResult(result) { html -> model._events.value = Event(html as String) }
    }
