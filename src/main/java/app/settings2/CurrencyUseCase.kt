package app.settings2

import app.settings4.CurrencyDataSource
import app.usecase.CoroutineFlowBase
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.AppCurrency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads all currencies once per collection; callers look up an order's or a wallet's currency in
 * the list.
 */
class CurrencyUseCase(
    private val currenciesRepository: CurrencyDataSource
) : CoroutineFlowBase<Unit, Resource<List<AppCurrency>>>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<Resource<List<AppCurrency>>> = flow {
        emit(callApi { currenciesRepository.getCurrencies() })
    }
}
