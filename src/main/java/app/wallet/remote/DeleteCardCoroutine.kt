/*
 * Emits a loading state, then the repository's deleteCard result for the given token.
 */
package app.wallet.remote

import app.network.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.deleteCardCoroutine(
    useCase: CardFlowUseCase,
    cardToken: String
) {
    emit(Resource.Loading.INSTANCE)
    emit(useCase.walletRepository.deleteCard(cardToken))
}
