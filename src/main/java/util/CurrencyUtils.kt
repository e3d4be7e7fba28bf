package util

import com.melvotra.shop.data.AppCurrency

/**
 * Looks up the shop's currencies by the code that wallets and transactions carry.
 */
object CurrencyUtils {

    /**
     * The first currency whose code equals [code], or null when none does.
     */
    @JvmStatic
    fun findCurrency(currencies: List<AppCurrency>, code: String): AppCurrency? =
        currencies.firstOrNull { it.code == code }
}
