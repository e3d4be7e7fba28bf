/*
 * Declares the Retrofit notify endpoints: a POST that subscribes the request body to
 * replenishment, and a GET whose whole URL comes with each call and which sends both access-key
 * and Authorization headers.
 */
package notify.data

import com.melvotra.shop.data.Product
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.ui.notify.model.NotifyRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface NotifyApi {
    @POST("/products/replenishment/subscribe")
    suspend fun subscribeReplenishment(
        @Header("Authorization") token: String,
        @Body request: NotifyRequest
    ): BaseResponse

    @GET
    suspend fun getProducts(
        @Header("access-key") clientToken: String,
        @Header("Authorization") token: String,
        @Url url: String
    ): List<Product>
}
