/*
 * Wraps the list of countries found under a required countries key.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountriesResponse(
    val countries: List<Country>
)
