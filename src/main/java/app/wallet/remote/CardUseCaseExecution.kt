package app.wallet.remote

import app.network.Resource
import com.melvotra.shop.ui.wallet.mywallet.remote.models.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector

class CardUseCaseExecution (
    private val repository: CardLookupFlowUseCase,
    private val cardId: String

) {

    /**
     * Emit a loading state, set the default card, and emit the result
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<DefaultCardResponse>>) {
        // Loading is emitted before the request, and the repository's result, success or failure,
        // is then emitted unchanged.
        collector.emit(Resource.Loading.INSTANCE as Resource<DefaultCardResponse>)
        val resp = repository.walletRepository.setDefaultCard(cardId)
        collector.emit(resp)
    }

}
