package app.wallet2

import app.flow.FlowUtils
import com.melvotra.shop.wallet.WalletGlobalViewModel

internal suspend fun initObserversFirst(viewModel: WalletGlobalViewModel) {
    // Suspends while warning states are collected; each becomes a redirect Event.
    FlowUtils.collectSuspend(viewModel.cardsUseCase.warningUiStates, InitObserversFirstCollector(viewModel)::invoke)
}
