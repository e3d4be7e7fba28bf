/*
 * Declares three calls written as Kotlin suspend functions seen from Java. Each takes a
 * Continuation as its last parameter and returns Object, which is either the Resource result or
 * the coroutine suspension marker.
 */
package app.feedback.complaint;

import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.models.TicketListingResponse;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ObtaTixDetails;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SubmitFeedbackData;

import app.wrappers.Resource;
import kotlin.coroutines.Continuation;

public interface ObtaTixApi {
    Object getObtaTixDetails(String ticketId, Continuation<? super Resource<ObtaTixDetails>> continuation);

    /**
     * The result type uses a wildcard, so any BaseResponse subtype may come back inside the
     * Resource.
     */
    Object submitFeedback(SubmitFeedbackData submitFeedbackData, Continuation<? super Resource<? extends BaseResponse>> continuation);
    /**
     * Unlike the other calls, the ticket id here is an int.
     */
    Object fetchFeedbackStatus(int ticketId, Continuation<? super Resource<TicketListingResponse>> continuation);
}
