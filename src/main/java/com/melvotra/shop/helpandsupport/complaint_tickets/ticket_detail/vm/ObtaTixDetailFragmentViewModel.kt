/*
 * Holds the state of a ticket detail screen: a LiveData of TicketDetailsUiModel for the ticket
 * itself and a LiveData of Event-wrapped TicketDetailViewState for feedback results.
 * fetchTicketDetails hands the loading work to FetchTicketDetailsCoroutine. It passes
 * viewModelScope, this view model and the ticket id.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.complaint2.FetchTicketDetailsCoroutine
import app.complaint2.LoadTicketDetailUseCase
import app.complaint2.ObserveFeedbackSubmissionUseCase
import app.complaint2.SubmitTicketFeedbackUseCase
import app.complaint2.TicketDetailViewState
import app.product.base.BaseViewModel
import app.warning2.Event
import complaint.TicketDetailsUiModel

class ObtaTixDetailFragmentViewModel(
    val obtaTixDetailUseCase: LoadTicketDetailUseCase,
    val obtaTixPositiveFeedBackUseCase: ObserveFeedbackSubmissionUseCase,
    val obtaTixNegativeFeedBackUseCase: SubmitTicketFeedbackUseCase
) : BaseViewModel() {



    @JvmField val ticketDetailLiveData = MediatorLiveData<TicketDetailsUiModel>()
    val ticketDetailsUiMode: LiveData<TicketDetailsUiModel>
        get() = ticketDetailLiveData

    @JvmField val mutableFeedbackLiveData = MediatorLiveData<Event<TicketDetailViewState>>()
    /**
     * Refers to the same instance as mutableFeedbackLiveData. It is not a separate read-only view.
     */
    val feedbackLiveData: MediatorLiveData<Event<TicketDetailViewState>> = mutableFeedbackLiveData

    var ticketId = ""

    /**
     * The ticketId argument is passed on as given. The ticketId property is neither read nor set
     * here.
     */
    suspend fun fetchTicketDetails(ticketId: String) {
        FetchTicketDetailsCoroutine(viewModelScope, this, ticketId).doResume()
    }
}
