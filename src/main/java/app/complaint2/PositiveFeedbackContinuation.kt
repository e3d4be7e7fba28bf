/*
 * Submits the given feedback through the use case's ticket repository and emits the one resulting
 * Resource to the caller's collector, with no loading state emitted first.
 */
package app.complaint2

import app.wrappers.Resource
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SubmitFeedbackData
import kotlinx.coroutines.flow.FlowCollector

class PositiveFeedbackContinuation(
    private val useCase: ObserveFeedbackSubmissionUseCase,
    private val feedbackData: SubmitFeedbackData,
) {
    suspend fun run(collector: FlowCollector<Resource<BaseResponse>>) {
        collector.emit(useCase.ticketRepository.submitFeedback(feedbackData))
    }
}
