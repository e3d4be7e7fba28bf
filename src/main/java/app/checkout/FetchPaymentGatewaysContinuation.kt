/*
 * Requests payment gateways, routes every emission to FetchPaymentGatewaysCollector, and suspends
 * until the flow completes.
 */
package app.checkout

import com.melvotra.shop.ui.checkout.CheckoutViewModel

suspend fun fetchPaymentGateways(viewModel: CheckoutViewModel, onDone: () -> Unit) {
    viewModel.paymentGatewaysTrigger.invoke(Unit).collect(FetchPaymentGatewaysCollector(viewModel, onDone))
}
