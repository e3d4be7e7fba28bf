package app.feedback.complaint;

import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ObtaTixDetails;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SubmitFeedbackData;

import app.wrappers.Resource;

/**
 * Each call takes a continuation as its last argument and returns Object.
 */
public interface ObtaTixApi {
    Object getObtaTixDetails(String ticketId, km.d_2<? super Resource<ObtaTixDetails>> continuation);

    Object submitFeedback(SubmitFeedbackData submitFeedbackData, km.d_2<? super Resource<? extends BaseResponse>> continuation);
    /**
     * Unlike the other calls, the ticket id here is an int and the continuation is raw, not typed
     * to a result.
     */
    Object fetchFeedbackStatus(int ticketId, km.d_2 continuation);
}
