package app.wallet2

import app.wrappers.Resource
import com.melvotra.shop.wallet.WalletGlobalViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class WalletCreditsCollector(
    private val viewModel: WalletGlobalViewModel
) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        if (value is Resource.Success<*>) {
            // Unchecked cast widens the type so the data is stored without inspection.
            viewModel.mutableGateways.value = value as Resource<Any?>
        } else if (value is Resource.Error) {
            // Errors only set the message; mutableGateways keeps its last value.
            viewModel.mutableMessage.value = value.exception.localizedMessage
        }
    }
}
