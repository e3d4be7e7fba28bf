package app.payment

import app.network.Resource
import app.network.callApi
import app.remote.CardService
import app.warning2.TextProvider
import com.melvotra.shop.ui.addcard.remote.models.SaveCardRequest
import com.melvotra.shop.ui.addcard.remote.models.SaveCardResponse

class AddCardRepositoryImpl(private val cardService: CardService, private val authDependency: TextProvider) : SaveCardApi {
    override suspend fun saveCard(request: SaveCardRequest): Resource<SaveCardResponse> = callApi {
        // The first argument comes from authDependency.getAuthorization(), read fresh on every save
        // rather than once at construction.
        cardService.saveCard(authDependency.getAuthorization(), request)
    }
}
