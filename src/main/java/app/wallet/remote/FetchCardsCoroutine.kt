/*
 * Emits Resource.Loading, then the repository's fetchCards result, to the collector.
 */
package app.wallet.remote

import app.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchCardsCoroutine(useCase: SyncWalletFlowUseCase) {
    emit(Resource.Loading)
    emit(useCase.walletRepository.fetchCards())
}
