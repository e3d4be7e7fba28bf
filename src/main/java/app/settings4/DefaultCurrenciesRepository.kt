package app.settings4

import app.settings2.SettingsApi
import com.melvotra.shop.data.AppCurrency
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads the currencies from the settings API on the given dispatcher. Errors are thrown to the
 * caller, whose callApi turns them into a Resource.
 */
class DefaultCurrenciesRepository(
    private val api: SettingsApi,
    private val dispatcher: CoroutineDispatcher
) : CurrencyDataSource {

    override suspend fun getCurrencies(): List<AppCurrency> = withContext(dispatcher) {
        api.getCurrencies().currencies
    }
}
