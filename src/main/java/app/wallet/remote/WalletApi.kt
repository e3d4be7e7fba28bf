/*
 * Declares the Retrofit endpoints for wallets, paged wallet transactions, saved card tokens and
 * payment gateways. Each method is a suspend call that sends the caller's token in the
 * Authorization header and returns the parsed body, except setDefaultCard, which returns the raw
 * ResponseBody.
 */
package app.wallet.remote

import com.melvotra.shop.data.PaymentGatewaysResponse
import com.melvotra.shop.data.Wallet
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.melvotra.shop.ui.wallet.mywallet.remote.models.DeleteCardResponse
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApi {
    @GET("/wallets/alcs/v2")
    suspend fun fetchWallets(
        @Header("Authorization") token: String
    ): List<Wallet>

    /**
     * The page number and page size are sent as the page and per_page query parameters.
     */
    @GET("/wallets/transactions/v2")
    suspend fun fetchTransactions(
        @Header("Authorization") token: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int
    ): List<WalletTransaction>

    @GET("/payment/checkout/card-token")
    suspend fun fetchCards(
        @Header("Authorization") token: String
    ): List<CardResponse>

    @PUT("/payment/checkout/card-token/set-default/{cardId}")
    suspend fun setDefaultCard(
        @Header("Authorization") token: String,
        @Path("cardId") cardId: String
    ): ResponseBody

    @GET("/payment/gateways")
    suspend fun fetchPaymentGateways(
        @Header("Authorization") token: String,
    ): PaymentGatewaysResponse

    /**
     * The first parameter, named id, fills the {token} path segment, and the auth token comes
     * second, unlike the other methods here.
     */
    @DELETE("/payment/checkout/card-token/{token}")
    suspend fun deleteCard(
        @Path("token") id: String,
        @Header("Authorization") token: String
    ): DeleteCardResponse
}
