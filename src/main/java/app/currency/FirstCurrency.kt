package app.currency

import com.melvotra.shop.data.AppCurrency

/**
 * The first loaded currency with this symbol (the one the app formats amounts in), or null when
 * none has it; the rewards screen shows its image beside the points.
 */
fun List<AppCurrency>.findFirstCurrency(symbol: String): AppCurrency? = firstOrNull { it.symbol == symbol }
