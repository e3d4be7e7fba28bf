/*
 * Retrofit GET call that requests a refund of an order's payment, sending the token as the
 * Authorization header.
 */
package app.invoice

import com.melvotra.shop.data.remote.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RefundApi {
    @GET("/orders/{orderId}/refund-payment")
    suspend fun refundPayment(
            @Header("Authorization") authToken: String?,
            @Path("orderId") orderId: Long
    ): BaseResponse
}
