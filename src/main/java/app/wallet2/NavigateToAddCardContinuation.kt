package app.wallet2

import app.flow.FlowUtils
import kotlin.jvm.internal.Ref
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import com.melvotra.shop.wallet.WalletGlobalViewModel

/**
 * shouldNavigate is shared with the collector; once cleared, later settings emissions only update
 * args.
 */
internal suspend fun navigateToAddCardScreen(viewModel: WalletGlobalViewModel, args: AddCartArgs, shouldNavigate: Ref.BooleanRef) {
    FlowUtils.collectSuspend(viewModel.appSettingsUseCase.startWith(false), AddCardNavigationCollector(args, viewModel, shouldNavigate)::invoke)
}
