/*
 * Submits negative feedback for a ticket through the view model's negative-feedback use case and
 * reacts to each result passed through handleResource. On non-null data it shows the response
 * message and then posts an Error view state event on mutableFeedbackLiveData.
 */
package app.complaint2

import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SubmitFeedbackData
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel
import complaint.ReasonPolarity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("unused", "RedundantSuspendModifier")
class NegativeFeedbackCoroutine(
    val scope: CoroutineScope,
    val viewModel: ObtaTixDetailFragmentViewModel,
    val ticketId: String
) {
    suspend fun doResume(): Any? {
        val obtaTixNegativeFeedBackUseCase =
            this.viewModel.obtaTixNegativeFeedBackUseCase
        // The request carries this coroutine's ticketId, the view model's ticketId and NEGATIVE
        // polarity, while the positive path passes null in the second slot.
        obtaTixNegativeFeedBackUseCase.execute(
            SubmitFeedbackData(
                this.ticketId, this.viewModel.ticketId,
                ReasonPolarity.NEGATIVE
            )
        ).collectLatest { resource: Resource<BaseResponse> ->
                this.viewModel.handleResource(resource) { data ->
                    if (data != null) {
                        this.viewModel.showMessage(data.message)
                        val value = Event<TicketDetailViewState>(TicketDetailViewState.Error.INSTANCE)
                        this.viewModel.mutableFeedbackLiveData.value = value
                    }
                }
            }
        return Unit
    }
}
