package app.usecases

import app.network.Resource
import app.payment.SaveCardApi
import app.usecase.CoroutineFlowBase
import com.melvotra.shop.ui.addcard.remote.models.SaveCardRequest
import com.melvotra.shop.ui.addcard.remote.models.SaveCardResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Saves a tokenised card for the customer: Loading first, then the shop's answer, whose
 * redirectLink opens the card's 3-D Secure check.
 */
class SaveCardUseCase(private val saveCardApi: SaveCardApi) :
    CoroutineFlowBase<SaveCardRequest, Resource<SaveCardResponse>>(Dispatchers.IO) {

    @Suppress("UNCHECKED_CAST")
    override fun execute(parameters: SaveCardRequest): Flow<Resource<SaveCardResponse>> = flow {
        emit(Resource.Loading.INSTANCE as Resource<SaveCardResponse>)
        emit(saveCardApi.saveCard(parameters))
    }
}
