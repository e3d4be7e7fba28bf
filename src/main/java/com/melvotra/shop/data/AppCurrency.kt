/*
 * A currency: id, name, code, symbol, precision, an optional image URL and a country.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppCurrency(
    var id: Long,
    var name: String,
    var code: String,
    var symbol: String,
    var precision: Int,
    var imageUrl: String? = null,
    var countryName: String
)
