/*
 * Collects the settings warning state with collectLatest and forwards each value to
 * InitObserversSecondCollector.
 */
package app.wallet2

import com.melvotra.shop.wallet.WalletGlobalViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun initObserversSecond(viewModel: WalletGlobalViewModel) {
    viewModel.cardsUseCase.settings.warningState.collectLatest(InitObserversSecondCollector(viewModel)::invoke)
}
