/*
 * Declares the Retrofit endpoints for the signed-in customer's profile. They fetch and update the
 * profile, and record that the profile reminder or a referral pop-up was dismissed. Every call
 * passes the Authorization header value exactly as given, and as suspend functions they must run
 * inside a coroutine.
 */
package app.settings3

import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.data.remote.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface CustomerApi {

    @GET("/customers")
    suspend fun getCustomer(
        @Header("Authorization") token: String
    ): Customer

    /**
     * Returns a Customer rather than a BaseResponse, unlike the reminder and pop-up calls below.
     */
    @PUT("/customers")
    suspend fun updateCustomer(
        @Header("Authorization") token: String,
        @Body body: ProfileUpdateRequest
    ): Customer

    @PUT("/customers/ignoredCustomerProfileReminder")
    suspend fun ignoreProfileReminder(
        @Header("Authorization") token: String,
        @Body body: IgnoreProfileRequest
    ): BaseResponse

    @POST("/customers/dismissReferralWelcomePopup")
    suspend fun dismissReferralWelcomePopup(
        @Header("Authorization") token: String
    ): BaseResponse

    @PUT("/customers/dismissReferralEmailVerifyPopUp")
    suspend fun dismissReferralEmailVerifyPopup(
        @Header("Authorization") token: String
    ): BaseResponse
}
