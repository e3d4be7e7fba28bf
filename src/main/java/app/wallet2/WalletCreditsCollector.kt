/*
 * Publishes wallet items from the cards use case. A success resource is set whole on
 * mutableGateways, an error's message goes to mutableMessage, and other states are ignored.
 */
package app.wallet2

import app.wrappers.Resource
import com.melvotra.shop.wallet.WalletGlobalViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class WalletCreditsCollector(
    private val viewModel: WalletGlobalViewModel
) : FlowCollector<Resource<List<WalletItemUiState>>> {
    override suspend fun emit(value: Resource<List<WalletItemUiState>>) {
        if (value is Resource.Success<*>) {
            // The wallets go to mutableGateways, which the wallet list binds.
            viewModel.mutableGateways.value = value
        } else if (value is Resource.Error) {
            viewModel.mutableMessage.value = value.exception.localizedMessage
        }
    }
}
