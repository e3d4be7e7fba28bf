package app.location

import com.melvotra.shop.ui.common.WebActivityViewModel
import app.warning2.Event

internal suspend fun loadFaqPage(viewModel: WebActivityViewModel) {
    viewModel.handleResource(viewModel.repository.loadFaq()) {
        // The loaded FAQ is posted to pageContent wrapped in an Event.
        viewModel.pageContent.l(Event(it))
    }
}
