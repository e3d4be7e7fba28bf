package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.complaint2.LoadTicketDetailUseCase
import app.complaint2.ObserveFeedbackSubmissionUseCase
import app.complaint2.SubmitTicketFeedbackUseCase
import app.complaint2.TicketDetailViewState
import app.product.base.BaseViewModel
import app.warning2.Event
import complaint.TicketDetailsUiModel

/**
 * Holds one ticket's detail and feedback state. The three use cases come in through the
 * constructor and stay private.
 */
class ObtaTixDetailFragmentViewModel(
    private val obtaTixDetailUseCase: LoadTicketDetailUseCase,
    private val obtaTixPositiveFeedBackUseCase: ObserveFeedbackSubmissionUseCase,
    private val obtaTixNegativeFeedBackUseCase: SubmitTicketFeedbackUseCase
) : BaseViewModel() {



    /**
     * Only this class can add sources to or set this mediator; observers get it through the
     * read-only getter below.
     */
    private val ticketDetailLiveData = MediatorLiveData<TicketDetailsUiModel>()
    val ticketDetailsUiMode: LiveData<TicketDetailsUiModel>
        get() = ticketDetailLiveData

    private val mutableFeedbackLiveData = MediatorLiveData<Event<TicketDetailViewState.SubmitFeedback>>()
    val feedbackLiveData: MediatorLiveData<Event<TicketDetailViewState.SubmitFeedback>> = mutableFeedbackLiveData

    /**
     * Set from outside this class before use.
     */
    var ticketId = ""
}
