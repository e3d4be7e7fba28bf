/*
 * Declares the Retrofit endpoints for submitting a complaint rating and fetching complaint
 * reasons. Both are suspend calls, and each sends the caller-supplied token unchanged as the
 * Authorization header.
 */
package complaints

import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.ui.complaints.model.ComplaintReason
import com.melvotra.shop.ui.complaints.model.ComplaintSubmitRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ComplaintApi {
    @POST("/complains/submitComplaintRating")
    suspend fun submitComplaint(
        @Header("Authorization") token: String,
        @Body complainRequest: ComplaintSubmitRequest,
    ): BaseResponse

    @GET("/complains/getComplaintReasons")
    suspend fun getComplaintReasons(
        @Header("Authorization") token: String,
    ): List<ComplaintReason>
}
