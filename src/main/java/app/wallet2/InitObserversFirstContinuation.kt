/*
 * Listens to the cards refresh signal with collectLatest, which cancels the handling of a value
 * when a newer one arrives.
 */
package app.wallet2

import com.melvotra.shop.wallet.WalletGlobalViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun initObserversFirst(viewModel: WalletGlobalViewModel) {
    viewModel.cardsUseCase.refreshSignalFlow.collectLatest(InitObserversFirstCollector(viewModel)::invoke)
}
