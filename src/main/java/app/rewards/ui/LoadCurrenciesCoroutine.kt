package app.rewards.ui

import app.currency.findFirstCurrency
import app.wrappers.Outcome
import app.wrappers.isSuccess
import com.melvotra.shop.rewards.RewardsViewModel

suspend fun loadAllCurrencies(viewModel: RewardsViewModel) {
    viewModel.loadAllCurrenciesUseCase(Unit).collect { result ->
        if (result.isSuccess()) {
            val currency = (result as Outcome.Success).data.findFirstCurrency(viewModel.currencyManager.icon)
            // Null when no currency matches the manager's icon.
            viewModel.selectedCurrency.value = currency?.imageUrl
        }
    }
}
