package app.location

import com.melvotra.shop.ui.common.WebActivityViewModel
import app.warning2.Event

suspend fun LoadPageContinuation(viewModel: WebActivityViewModel) {
    viewModel.handleResult(viewModel.webPagesRepository.loadReturnPolicyContent()) {
        // The loaded page is posted to _events wrapped in an Event.
        viewModel._events.value = Event(it)
    }
}
