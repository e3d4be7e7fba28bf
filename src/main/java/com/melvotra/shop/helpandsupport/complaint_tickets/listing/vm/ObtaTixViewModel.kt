package com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm

import androidx.lifecycle.h0_2
import app.product.base.BaseViewModel
import app.warning2.Event
import javax.inject.Inject
import app.tickets.TicketsUiModel
import helpdesk.tickets.coroutines.TicketCallback
import helpdesk.tickets.coroutines.TicketViewModel

class ObtaTixViewModel @Inject constructor(private val myTicketsUseCase: TicketViewModel) :
    BaseViewModel(), TicketCallback {

    val tickets = h0_2<Event<List<TicketsUiModel>?>>()
    private val mutableTicketSelection = h0_2<Event<String?>>()
    val ticketSelection = mutableTicketSelection

    /**
     * Each callback message is wrapped in a new Event and posted to the holder read through
     * ticketSelection.
     */
    override fun onMessage(message: String) {
        mutableTicketSelection.l(Event(message))
    }
}
