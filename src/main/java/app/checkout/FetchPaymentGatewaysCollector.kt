/*
 * Maps each payment-gateway result onto the checkout view model's LiveData. On success it
 * publishes the default method and whether a CASH or CARD gateway exists. On error it stops
 * loading and passes the exception message on. onDone runs after every emission, including Loading
 * and Empty.
 */
package app.checkout

import com.melvotra.shop.R
import com.melvotra.shop.ui.checkout.CheckoutViewModel
import app.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class FetchPaymentGatewaysCollector(val viewModel: CheckoutViewModel, val onDone: () -> Unit) : FlowCollector<Resource<DefaultPaymentMethodUiModel>> {
    override suspend fun emit(value: Resource<DefaultPaymentMethodUiModel>) {
        if (value is Resource.Success) {
            viewModel.defaultPaymentMethodLive.value = value.data.defaultPaymentMethod
            // With an empty gateway list only a generic message is shown, and the availability
            // flags keep their previous values.
            if (value.data.activePaymentGateways.isNotEmpty()) {
                viewModel.cashGatewayAvailable.value = value.data.activePaymentGateways
                    .firstOrNull {
                        // Type matching is exact and case-sensitive.
                        it.type == "CASH"
                    } != null
                viewModel.cardGatewayLive.value = value.data.activePaymentGateways
                    .firstOrNull {
                        it.type == "CARD"
                    }
                // The flag is derived from the card gateway just stored, so the two stay
                // consistent.
                viewModel.cardGatewayAvailable.value = viewModel.cardGatewayLive.value != null
            } else {
                viewModel.showMessage(viewModel.context.getString(R.string.generic_message))
            }
        } else if (value is Resource.Error) {
            viewModel.setLoading(false)
            viewModel.shopView.openUrl(value.exception.localizedMessage)
            // A null message becomes an empty string.
            viewModel.paymentOptions.value = value.exception.localizedMessage.orEmpty()
        }
        onDone()
    }
}
