/*
 * Declares the Retrofit endpoints for complaint tickets: a paged listing, feedback posting and a
 * details lookup. Every call takes the token as the Authorization header and suspends until the
 * response is converted into its model type.
 */
package app.feedback.complaint

import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.models.TicketListingResponse
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ObtaTixDetails
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SubmitFeedbackData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketsApi {


    /**
     * page and per_page are sent as query parameters. DefaultTicketsRepository always sends a
     * per_page of 15.
     */
    @GET("/v2/complains/tickets")
    suspend fun getTickets(@Header("Authorization") token  :String ,
                           @Query("page") pageNumber : Int ,
                           @Query("per_page")perPage  : Int  ) :
            TicketListingResponse

    /**
     * ticketID fills the path, and the feedback object is serialized as the request body.
     */
    @POST("/v2/complains/ticket/feedback/{ticketID}")
    suspend fun submitFeedback(@Header("Authorization") token  :String ,
                               @Path("ticketID") ticketID : String ,
                               @Body feedbackData : SubmitFeedbackData
    ) : BaseResponse


    @GET("/v2/complains/ticket/{ticketID}/details")
    suspend fun getTicketDetails(@Header("Authorization") token  :String ,
                               @Path("ticketID") ticketID : String
    ) : ObtaTixDetails
}
