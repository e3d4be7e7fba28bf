package com.melvotra.shop.network.api

import com.melvotra.shop.data.remote.request.OrderPaymentRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** After a failed bank payment: pay the order by card again, or switch it to cash on delivery. */
interface RetrofitApis {
    @POST("/orders/payment/card")
    fun paymentCard(
        @Header("Authorization") token: String,
        @Header("latitude") latitude: String,
        @Header("longitude") longitude: String,
        @Body request: OrderPaymentRequest
    ): Call<ResponseBody>

    @POST("/orders/payment/cash")
    fun paymentCash(
        @Header("Authorization") token: String,
        @Header("latitude") latitude: String,
        @Header("longitude") longitude: String,
        @Body request: OrderPaymentRequest
    ): Call<ResponseBody>
}
