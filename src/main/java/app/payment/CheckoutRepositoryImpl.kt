/*
 * Requests a card token from the checkout service, using the public key stored in app settings,
 * and wraps the call in callApi so the caller gets a Resource.
 */
package app.payment

import app.network.Resource
import app.network.callApi
import app.remote.CheckoutService
import app.settings5.AppSettingsDao
import com.melvotra.shop.ui.addcard.remote.models.CardRequest
import com.melvotra.shop.ui.addcard.remote.models.CardResponse

class CheckoutRepositoryImpl(private val checkoutService: CheckoutService, private val settingsDao: AppSettingsDao) : CardApi {
    override suspend fun fetchCard(cardRequest: CardRequest): Resource<CardResponse> {
        val appSettings = settingsDao.getSettings()
        // If the settings, config or key are missing, an empty key is sent instead of stopping
        // before the call.
        val publicToken = appSettings?.checkoutConfig?.publicKey ?: ""
            return callApi { checkoutService.generateToken(publicToken, cardRequest) }

    }
}
