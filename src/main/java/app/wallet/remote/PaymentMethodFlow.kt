/*
 * Turns each payment-gateway response from the source flow into a default-payment-method UI model
 * and re-emits it with the same Resource status. For each item it finds the default card and the
 * default gateway, picks a checkout view state from them, and keeps only gateways whose status is
 * "ACTIVE".
 */
package app.wallet.remote

import app.checkout.CheckoutViewState
import app.checkout.DefaultPaymentMethodUiModel
import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.data.PaymentGateway
import com.melvotra.shop.data.PaymentGatewaysResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodFlow(
    private val source: Flow<Resource<PaymentGatewaysResponse>>,
    private val mapper: PaymentGatewaysResponseFlowUseCase
) : Flow<Resource<DefaultPaymentMethodUiModel>> {

    override suspend fun collect(collector: FlowCollector<Resource<DefaultPaymentMethodUiModel>>) {
        source.collect { response ->
            val data = response.getOrNull()
            val defaultCard = data?.cards?.firstOrNull { it.isDefault }
            val defaultGateway = data?.gateways?.firstOrNull { it.default }

            // A default card wins over any gateway type: with a default card and a "CARD" gateway
            // the state is FailedState, and with no default anywhere it is LoadingState.
            val uiState = when {
                defaultCard != null -> CheckoutViewState.FailedState()
                defaultGateway?.type == "CARD" -> CheckoutViewState.IdleState.INSTANCE
                defaultGateway?.type == "CASH" -> CheckoutViewState.LoadingState.INSTANCE
                else -> CheckoutViewState.LoadingState.INSTANCE
            }

            val uiModel = DefaultPaymentMethodUiModel(
                uiState,
                data.mapGateways()
            )

            // The model is built for every status, but only Success carries it, while Error keeps
            // the upstream exception.
            val mapped = when (response) {
                is Resource.Success -> Resource.Success(uiModel)
                is Resource.Error -> Resource.Error(response.exception)
                is Resource.Loading -> Resource.Loading
                is Resource.Empty -> Resource.Empty
            }

            collector.emit(mapped)
        }
    }

    /**
     * A null response or null gateway list gives an empty list.
     */
    private fun PaymentGatewaysResponse?.mapGateways(): List<PaymentGateway> {
        return this?.gateways.orEmpty().filter { it.status == "ACTIVE" }
    }
}
