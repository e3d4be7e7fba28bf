/*
 * Declares the rewards HTTP calls as Retrofit suspend functions: paged transactions, the voucher
 * list, and redeeming one voucher by id, each sending the caller's token in the Authorization
 * header.
 */
package app.rewards.ui

import com.melvotra.shop.rewards.Rewards
import com.melvotra.shop.rewards.RewardsTransaction
import com.melvotra.shop.rewards.RewardsVoucher
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardsApi {
    /**
     * pageNo and pageSize go out as the page and per_page query parameters, and the response body
     * is parsed straight into the list.
     */
    @GET("/rewardsTransaction")
    suspend fun getRewardsTransactions(
        @Header("Authorization") token: String,
        @Query("page") pageNo: Int,
        @Query("per_page") pageSize: Int): List<RewardsTransaction>

    @POST("/rewardsProduct/{voucherId}/redeem")
    suspend fun redeemVoucher(
        @Header("Authorization") token: String,
        @Path("voucherId") voucherId: Long)
    : Rewards

    @GET("/rewardsProduct")
    suspend fun getRewardsVouchers(
        @Header("Authorization") token: String): List<RewardsVoucher>
}
