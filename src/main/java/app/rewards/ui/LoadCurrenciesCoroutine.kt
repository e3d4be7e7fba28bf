/*
 * Collects each currency list the use case emits and, on every success, publishes the image URL of
 * the currency findFirstCurrency returns for the local symbol, or null when it returns none.
 */
package app.rewards.ui

import app.currency.findFirstCurrency
import app.wrappers.Resource
import app.wrappers.isSuccess
import com.melvotra.shop.rewards.RewardsViewModel

suspend fun LoadCurrenciesCoroutine(viewModel: RewardsViewModel) {
    viewModel.loadAllCurrenciesUseCase(Unit).collect { result ->
        if (result.isSuccess()) {
            val currency = (result as Resource.Success).data.findFirstCurrency(viewModel.currencyManager.localSymbol)
            viewModel.mutableSelectedCurrency.value = currency?.imageUrl
        }
    }
}
