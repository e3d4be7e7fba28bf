/*
 * Declares the Retrofit endpoints for the referral screens. Each one is a suspend function that
 * takes the caller's Authorization header value and returns the parsed response body. Three list
 * endpoints page their results through the page and per_page query parameters. Two paths begin
 * with a slash, so Retrofit resolves them against the host root instead of under the base URL's
 * path, unlike the rest.
 */
package app.referral.ui

import com.melvotra.shop.data.ReferralCount
import com.melvotra.shop.data.ReferralProgram
import com.melvotra.shop.data.ReferralSummary
import com.melvotra.shop.data.ReferralSummaryV2
import com.melvotra.shop.data.ReferredFriend
import com.melvotra.shop.data.RewardsInProgress
import com.melvotra.shop.data.SocialRewards
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.referral.v3.data.RefereesListModel
import com.melvotra.shop.referral.v3.data.ReferralBonus
import com.melvotra.shop.referral.v3.referrals.RemindParams
import com.melvotra.shop.referral.v3.tutorial.models.ReferralTutorial
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ReferralApi {

    /**
     * Uses the same myReferrals resource as getMyReferrals under a v2 prefix, but it is paged and
     * returns SocialRewards instead of a plain list.
     */
    @GET("customers/v2/myReferrals")
    suspend fun getSocialRewardsReferrals(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): SocialRewards

    @GET("customers/myReferrals")
    suspend fun getMyReferrals(
        @Header("Authorization") authorization: String
    ): List<ReferredFriend>

    @GET("customers/referral/v2")
    suspend fun getReferralProgramV2(
        @Header("Authorization") authorization: String
    ): ReferralProgram

    @GET("customers/referral-bonus")
    suspend fun getReferralBonus(
        @Header("Authorization") authorization: String
    ): ReferralBonus

    @GET("customers/referral-program-count")
    suspend fun getReferralProgramCount(@Header("Authorization") authorization: String): ReferralCount

    @GET("customers/referral-progress")
    suspend fun getReferralProgress(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): RewardsInProgress


    @GET("/customer-referrals/onboarding")
    suspend fun getReferralOnboarding(
        @Header("Authorization") authorization: String
    ): ReferralTutorial

    @GET("/customer-referrals/list")
    suspend fun getRefereesList(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): RefereesListModel

    /**
     * The only POST here: RemindParams is sent as the request body through the converter Retrofit
     * is built with, and the reply is parsed as a BaseResponse.
     */
    @POST("customer-referrals/remind")
    suspend fun remindReferrals(
        @Header("Authorization") authorization: String,
        @Body referralReminder: RemindParams

    ): BaseResponse

    @GET("customers/referral-summary")
    suspend fun getReferralSummary(@Header("Authorization") authorization: String): ReferralSummary

    /**
     * Served under customer-referrals rather than customers, and parsed into ReferralSummaryV2
     * instead of ReferralSummary.
     */
    @GET("customer-referrals/referral-summary")
    suspend fun getReferralSummaryV2(@Header("Authorization") authorization: String): ReferralSummaryV2
}
