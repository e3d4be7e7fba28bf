package app.currency

import com.melvotra.shop.data.AppCurrency

/**
 * The currency with this id among the loaded ones, or null when none has it (callers then keep the
 * symbol and precision the order arrived with).
 */
fun List<AppCurrency>.findCurrency(id: Long): AppCurrency? = firstOrNull { it.id == id }

/**
 * The currency with this code (wallets and their transactions name theirs by code), or null when
 * none has it.
 */
fun List<AppCurrency>.findCurrency(code: String): AppCurrency? = firstOrNull { it.code == code }
