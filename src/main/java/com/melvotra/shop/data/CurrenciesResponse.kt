/*
 * Wrapper for a JSON object holding the list of app currencies.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrenciesResponse(
    val currencies: List<AppCurrency>
)
