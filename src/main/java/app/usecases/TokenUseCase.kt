/*
 * Runs the card tokenisation call through CoroutineFlowBase on the IO dispatcher, so a collector
 * first sees Loading and then the gateway's reply.
 */
package app.usecases

import app.network.Resource
import app.payment.CardApi
import app.usecase.CoroutineFlowBase
import com.melvotra.shop.ui.addcard.remote.models.CardRequest
import com.melvotra.shop.ui.addcard.remote.models.CardResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns the card form into a gateway token: Loading first, then the gateway's answer.
 */
class TokenUseCase(private val cardApi: CardApi) :
    CoroutineFlowBase<CardRequest, Resource<CardResponse>>(Dispatchers.IO) {

    @Suppress("UNCHECKED_CAST")
    override fun execute(parameters: CardRequest): Flow<Resource<CardResponse>> = flow {
        // The shared Loading instance is cast to this result type.
        emit(Resource.Loading.INSTANCE as Resource<CardResponse>)
        // The reply is the second and last value; the flow then completes.
        emit(cardApi.fetchCard(parameters))
    }
}
