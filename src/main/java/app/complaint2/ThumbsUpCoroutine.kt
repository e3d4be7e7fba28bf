/*
 * Submits positive feedback for a ticket through the view model's positive-feedback use case, with
 * null as the second identifier and POSITIVE polarity. Each result goes through handleResource.
 * When the callback gets non-null data, a Loading view state event is posted on
 * mutableFeedbackLiveData, and unlike the negative path no message is shown.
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
class ThumbsUpCoroutine(
    val scope: CoroutineScope,
    val viewModel: ObtaTixDetailFragmentViewModel,
    val ticketId: String
) {
    suspend fun doResume(): Any? {
        val obtaTixPositiveFeedBackUseCase =
            this.viewModel.obtaTixPositiveFeedBackUseCase
        obtaTixPositiveFeedBackUseCase.execute(
            SubmitFeedbackData(
                this.ticketId, null,
                ReasonPolarity.POSITIVE
            )
        ).collectLatest { resource: Resource<BaseResponse> ->
                this.viewModel.handleResource(resource) { data ->
                    if (data != null) {
                        val value = Event<TicketDetailViewState>(TicketDetailViewState.Loading.INSTANCE)
                        this.viewModel.mutableFeedbackLiveData.value = value
                    }
                }
            }
        return Unit
    }
}
