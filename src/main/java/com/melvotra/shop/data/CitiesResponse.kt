/*
 * Wraps the list of cities found under a required cities key.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitiesResponse(
    val cities: List<City>
)
