/*
 * Fetches one page of transactions and publishes them to the view model. On success, display text
 * is attached before posting; an error becomes a message; any other resource state is posted
 * unchanged.
 */
package app.wallet2

import app.shop.support.Utils
import app.wrappers.Resource
import com.melvotra.shop.wallet.WalletGlobalViewModel

internal suspend fun fetchTransactionHistory(viewModel: WalletGlobalViewModel, page: Int, pageSize: Int) {
    when (val resource1 = viewModel.walletRepository.fetchTransactions(page, pageSize)) {
        is Resource.Success -> {
            val transactions = (resource1.data).map { transaction ->
                val displayText = Utils.buildTransactionText(
                    transaction = transaction,
                    resourceHandler = viewModel.resourceHandler,
                    currencyManager = viewModel.currencyManager
                )
                // Sets displayText on the same transaction objects, then returns each one so the
                // mapped list holds them.
                transaction.displayText = displayText
                transaction
            }
            viewModel.mutableTransactions.postValue(Resource.Success(transactions))
        }
        is Resource.Error -> {
            viewModel.mutableMessage.value = resource1.exception.localizedMessage
        }
        else -> {
            // Any other Resource subtype is passed straight through as the transactions value.
            viewModel.mutableTransactions.postValue(resource1)
        }
    }
}
