/*
 * Calls the repository's submitFeedback for the given feedback and emits its result unchanged to
 * the flow collector, with no mapping or wrapping here.
 */
package app.complaint2

import app.wrappers.Resource
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SubmitFeedbackData
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused", "RedundantSuspendModifier")
class NegativeFeedbackUseCaseCoroutine(
    val collector: FlowCollector<Resource<BaseResponse>>,
    val useCase: SubmitTicketFeedbackUseCase,
    val feedback: SubmitFeedbackData
) {
    suspend fun doResume() {
        collector.emit(useCase.ticketRepository.submitFeedback(feedback))
    }
}
