package app.wallet2

import app.flow.FlowUtils
import com.melvotra.shop.wallet.WalletGlobalViewModel

internal suspend fun initObserversSecond(viewModel: WalletGlobalViewModel) {
    // Suspends while consent types are collected; each one goes to mutableToast.
    FlowUtils.collectSuspend(viewModel.cardsUseCase.consentTypes, InitObserversSecondCollector(viewModel)::invoke)
}
