/*
 * Starts add-card navigation by collecting the app settings flow into AddCardNavigationCollector.
 * The caller owns the args and the shouldNavigate flag, which must start true for any navigation
 * to happen.
 */
package app.wallet2

import kotlin.jvm.internal.Ref
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import com.melvotra.shop.wallet.WalletGlobalViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun navigateToAddCardScreen(viewModel: WalletGlobalViewModel, args: AddCartArgs, shouldNavigate: Ref.BooleanRef) {
    viewModel.appSettingsUseCase.execute(false).collectLatest(AddCardNavigationCollector(args, viewModel, shouldNavigate)::invoke)
}
