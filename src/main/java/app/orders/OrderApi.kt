/*
 * Declares the Retrofit endpoints for placing orders, validating coupons, fetching an order's ETA,
 * listing orders and complaint orders page by page, and loading one order's detail. Every method
 * is a suspend function that sends the caller's token in the Authorization header. Only order
 * placement and coupon validation also send the mega_group_id header. The detail path is declared
 * twice, so one response can be decoded either as an order model or as a complaint order model.
 */
package app.orders

import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.remote.request.PlaceOrderRequest
import com.melvotra.shop.data.remote.request.PromoRequest
import com.melvotra.shop.data.remote.response.PromoResponse
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderModel
import com.melvotra.shop.orders.OrdersApiResponse
import com.melvotra.shop.ui.track.OrderEtaStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    @POST("/orders/v2")
    suspend fun placeOrder(
        @Header("Authorization") token: String,
        @Header("mega_group_id") categoryType: String,
        @Body placeOrderRequest: PlaceOrderRequest,
    ): OrderModel

    /**
     * Retrofit leaves a null query value out of the URL, so a null orderNumber sends a request
     * with no orderNumber parameter.
     */
    @GET("/orders/v2/eta")
    suspend fun getOrderEta(
        @Header("Authorization") token: String,
        @Query("orderNumber") orderNumber: Long?,
    ): OrderEtaStatus

    @POST("/orders/validate-coupon/v2")
    suspend fun validateCoupon(
        @Header("Authorization") token: String,
        @Header("mega_group_id") categoryType: String,
        @Body body: PromoRequest,
    ): PromoResponse

    @GET("/orders/list/v3")
    suspend fun getOrders(
        @Header("Authorization") token: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int
    ): OrdersApiResponse


    /**
     * The orderNumber string is put into the path, and skipOOS is sent as the query text true or
     * false.
     */
    @GET("/orders/{orderNumber}/detail/v3")
    suspend fun getOrderDetail(
        @Header("Authorization") token: String,
        @Path("orderNumber") orderNumber: String,
        @Query("skipOOS") skipOOS: Boolean
    ): OrderModel


    /**
     * Uses the same URL and parameters as getOrderDetail but decodes the body into
     * ComplaintOrderModel.
     */
    @GET("/orders/{orderNumber}/detail/v3")
    suspend fun getComplaintOrderDetail(
        @Header("Authorization") token: String,
        @Path("orderNumber") orderNumber: String,
        @Query("skipOOS") skipOOS: Boolean
    ): ComplaintOrderModel


    /**
     * Uses a different path from getOrders but the same paged response type.
     */
    @GET("/v2/complains/order/list")
    suspend fun getComplaintOrders(
        @Header("Authorization") token: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") perPage: Int
    ): OrdersApiResponse
}
