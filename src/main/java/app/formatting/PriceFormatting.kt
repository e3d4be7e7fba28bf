package app.formatting

import app.currency.CurrencyFormatter
import com.melvotra.shop.data.AppCurrency

/**
 * An amount with its currency's symbol at its currency's precision; with no currency, the
 * formatter's own symbol and precision.
 */
fun formatPrice(currencyManager: CurrencyFormatter, amount: Double, currency: AppCurrency?): String =
    currencyManager.formatWithSymbol(amount.toString(), currency?.symbol.orEmpty(), currency?.precision ?: 0, false)
