package app.shop.core.data.remote

import app.network.ApiProvider
import com.melvotra.shop.data.remote.request.CartEventRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface APIService {

    /**
     * A logged-in user sends token, a guest sends secret as the access key; Retrofit leaves out
     * whichever is null.
     */
    @POST("/cart/events")
    fun sendEvents(
        @Header("Authorization") token: String?,
        @Header("access-key") secret: String?,
        @Header("fcm") fcmToken: String?,
        @Body request: CartEventRequest
    ): Call<ResponseBody>

    companion object {
        /**
         * Built on the Retrofit that ApiProvider holds, so it must be called after setRetrofit.
         */
        @JvmStatic
        fun getService(): APIService = ApiProvider.retrofit.create(APIService::class.java)
    }
}
