/*
 * Holds a location's coordinates, street address and name for JSON requests.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerLocationRequest(
    val latitude: Double,
    val longitude: Double,
    val streetAddress: String,
    val name: String
)
