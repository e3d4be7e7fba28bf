package app.remote

import com.melvotra.shop.ui.addcard.remote.models.CardRequest
import com.melvotra.shop.ui.addcard.remote.models.CardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Card tokenisation on the checkout gateway's base URL (the checkout Retrofit, not the store API).
 * The public key from the settings' checkoutConfig goes in the Authorization header.
 */
interface CheckoutService {

    @POST("tokens")
    suspend fun generateToken(
        @Header("Authorization") publicKey: String,
        @Body cardRequest: CardRequest
    ): CardResponse
}
