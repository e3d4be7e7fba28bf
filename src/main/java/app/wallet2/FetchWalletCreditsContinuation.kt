/*
 * Collects the cards use case flow into WalletCreditsCollector to publish wallet items.
 */
package app.wallet2

import com.melvotra.shop.wallet.WalletGlobalViewModel

internal suspend fun fetchWalletCredits(viewModel: WalletGlobalViewModel) {
    viewModel.cardsUseCase(Unit).collect(WalletCreditsCollector(viewModel))
}
