/*
 * Holds ticket-list and ticket-selection LiveData, each value wrapped in an Event. As a
 * TicketCallback, every onMessage call posts its message to ticketSelection.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm

import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel
import app.warning2.Event
import javax.inject.Inject
import app.tickets.TicketsUiModel
import helpdesk.tickets.coroutines.TicketCallback
import helpdesk.tickets.coroutines.TicketViewModel

class ObtaTixViewModel @Inject constructor(val myTicketsUseCase: TicketViewModel) :
    BaseViewModel(), TicketCallback {

    val tickets = MutableLiveData<Event<List<TicketsUiModel>?>>()
    private val mutableTicketSelection = MutableLiveData<Event<String?>>()
    val ticketSelection = mutableTicketSelection

    /**
     * LiveData setValue must run on the main thread, so callers must call this from the main
     * thread.
     */
    override fun onMessage(message: String) {
        mutableTicketSelection.value = Event(message)
    }
}
