/*
 * Declares the Retrofit endpoints for complaints: listing order and technical complaint reasons,
 * uploading an attachment image, and submitting order or technical complaints. Every call is a
 * suspend function that takes the Authorization header value from its caller, so token lookup
 * stays outside this interface. The technical reasons call decodes a single ComplaintReason, while
 * the order reasons call decodes a list.
 */
package app.help.complaint

import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.helpandsupport.ComplaintReason
import com.melvotra.shop.helpandsupport.OrderComplaintRequest
import com.melvotra.shop.helpandsupport.TechComplaintRequest
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintImageResponseURL
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ComplaintApi {
    @GET("/v2/complains/order/reasons")
    suspend fun getOrderComplaintReasons(
        @Header("Authorization") token: String
    ): List<ComplaintReason>

    @Multipart
    @POST("/v2/complains/attachments")
    suspend fun uploadComplaintImage(
        @Header("Authorization") token: String,
        @Part image: MultipartBody.Part
    ): ComplaintImageResponseURL

    @POST("/v2/complains/order")
    suspend fun submitOrderComplaints(
        @Header("Authorization") token: String,
        @Body request: OrderComplaintRequest
    ): BaseResponse

    @GET("/v2/complains/technical/reasons")
    suspend fun getTechComplaintReasons(
        @Header("Authorization") token: String
    ): ComplaintReason


    @POST("/v2/complains/technical")
    suspend fun submitTechComplaint(
        @Header("Authorization") token: String,
        @Body request: TechComplaintRequest
    ): BaseResponse

}
