package app.remote

import com.melvotra.shop.ui.addcard.remote.models.SaveCardRequest
import com.melvotra.shop.ui.addcard.remote.models.SaveCardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Saves a tokenised card for the customer. The reply's redirectLink opens the card's 3-D Secure
 * check; the card is listed under GET /payment/checkout/card-token once that check succeeds.
 */
interface CardService {

    @POST("/payment/checkout/card-token")
    suspend fun saveCard(
        @Header("Authorization") token: String,
        @Body request: SaveCardRequest
    ): SaveCardResponse
}
