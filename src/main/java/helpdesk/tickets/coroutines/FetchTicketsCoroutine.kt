/*
 * Collects the use case's flow for one page and hands each result to the view model's
 * handleResult, whose callback wraps the ticket list in an Event and sets viewModel.tickets;
 * returns once the flow completes.
 */
package helpdesk.tickets.coroutines

import app.tickets.TicketsUiModel
import app.warning2.Event
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm.ObtaTixViewModel

class FetchTicketsCoroutine (
    private val viewModel: ObtaTixViewModel,
    private val page: Int
) {
    suspend fun fetchTickets() {
            viewModel.myTicketsUseCase.execute(page)
                .collect { result ->
                    viewModel.handleResult(result) { ticketListingResponse ->
                        viewModel.tickets.value = Event(ticketListingResponse as List<TicketsUiModel>)
                    }
                }
    }
}
