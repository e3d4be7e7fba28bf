/*
 * Fetches the card list through fetchCardsUseCase and stores each emitted Resource in
 * mutableCards; on Error it also puts the exception's localized message into mutableMessage.
 */
package app.wallet2

import app.wrappers.Resource
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.melvotra.shop.wallet.WalletGlobalViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCardsCoroutine(private val viewModel: WalletGlobalViewModel) {
    suspend operator fun invoke() {
        val resultHandler = FetchCardsResultHandler(viewModel)
        viewModel.fetchCardsUseCase(Unit).collect { resultHandler.emit(it) }
    }

    private class FetchCardsResultHandler(
        private val viewModel: WalletGlobalViewModel
    ) : FlowCollector<Resource<List<CardResponse>>> {
        override suspend fun emit(value: Resource<List<CardResponse>>) {
            // Every state, Loading and Error included, replaces mutableCards, so observers see
            // progress and failures as well as data.
            viewModel.mutableCards.value = value

            if (value is Resource.Error) {
                viewModel.mutableMessage.value = value.exception.localizedMessage
            }
        }
    }
}
