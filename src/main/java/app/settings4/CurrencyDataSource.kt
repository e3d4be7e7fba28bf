package app.settings4

import com.melvotra.shop.data.AppCurrency

/**
 * The shop's currencies (id, symbol, precision), read by the order, wallet and complaint screens.
 */
interface CurrencyDataSource {
    suspend fun getCurrencies(): List<AppCurrency>
}
