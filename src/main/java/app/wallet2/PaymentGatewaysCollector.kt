/*
 * Picks the first active card gateway from the result and stores it on the view model. When card
 * payments are enabled, it shows loading and launches FetchCardsCoroutine. Otherwise loading is
 * cleared. A null list or an error also posts a message, and other resource states change nothing.
 */
package app.wallet2

import androidx.lifecycle.viewModelScope
import app.wrappers.Resource
import com.melvotra.shop.data.PaymentGateway
import com.melvotra.shop.wallet.WalletGlobalViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PaymentGatewaysCollector(
    private val viewModel: WalletGlobalViewModel
) : FlowCollector<Resource<List<PaymentGateway>>> {
    override suspend fun emit(value: Resource<List<PaymentGateway>>) {
        if (value is Resource.Success) {
            value.data?.let { gateways ->
                val activeGateways = gateways.filter { it.status == "ACTIVE" }
                // Example: for [CARD/INACTIVE, WALLET/ACTIVE, CARD/ACTIVE] the filter keeps the
                // last two, and this picks the CARD one; with no active CARD gateway the result is
                // null.
                viewModel.paymentGateway = activeGateways.firstOrNull { it.type == "CARD" }
                if (viewModel.paymentGateway != null && viewModel.isCardPaymentsEnabled) {
                    viewModel.mutableLoading.value = true
                    viewModel.viewModelScope.launch { FetchCardsCoroutine(viewModel = viewModel).invoke() }
                } else {
                    viewModel.mutableLoading.value = false
                }
                Unit
            } ?: run {
                viewModel.mutableMessage.postValue(viewModel.genericMessage)
                viewModel.mutableLoading.value = false
            }
        } else if (value is Resource.Error) {
            viewModel.mutableMessage.postValue(value.exception.localizedMessage)
            viewModel.mutableLoading.value = false
        }
    }
}
