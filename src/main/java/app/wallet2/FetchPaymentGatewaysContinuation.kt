/*
 * Collects the payment gateway flow into PaymentGatewaysCollector, which updates view model state.
 */
package app.wallet2

import com.melvotra.shop.wallet.WalletGlobalViewModel

internal suspend fun fetchPaymentGateways(viewModel: WalletGlobalViewModel) {
    viewModel.getPaymentGatewaysUseCase(Unit).collect(PaymentGatewaysCollector(viewModel))
}
