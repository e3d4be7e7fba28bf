/*
 * Implements ObtaTixApi on top of TicketsApi. It covers three complaint-ticket operations: listing
 * tickets, looking up a ticket's details and submitting feedback. Each one is a suspend call that
 * hands the Retrofit result back inside a Resource, not as the raw response.
 */
package app.feedback.complaint

import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.models.TicketListingResponse
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ObtaTixDetails
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SubmitFeedbackData

/**
 * Each call is wrapped in callApi so it returns a Resource. The getAuthorization() value is sent as
 * the Authorization header on every request.
 */
class DefaultTicketsRepository(
    private val ticketService: TicketsApi,
    private val authDependency: TextProvider
) : ObtaTixApi {

    override suspend fun fetchFeedbackStatus(pageNumber: Int): Resource<TicketListingResponse> {


        return callApi {
            // The page size is fixed at 15, so callers choose only the page number. Reading
            // further means requesting the next page number.
            ticketService.getTickets(
                authDependency.getAuthorization() , pageNumber , 15
            )
        }
    }

    override suspend fun submitFeedback(
        submitFeedbackData: SubmitFeedbackData
    ): Resource<BaseResponse> {
       return callApi {
           // The ticket number comes from the payload itself and is used as the path segment. This
           // way the URL and the body always name the same ticket.
           ticketService.submitFeedback(
               authDependency.getAuthorization(), submitFeedbackData.ticketNumber, submitFeedbackData
           )
       }
    }

    override suspend fun getObtaTixDetails(ticketNumber: String): Resource<ObtaTixDetails> {

        return callApi {
            // The ticket number is passed straight through as the path segment.
            ticketService.getTicketDetails(authDependency.getAuthorization() , ticketNumber)
        }
    }
}
