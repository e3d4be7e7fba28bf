/*
 * Latitude and longitude pair held as mutable doubles and serialized with Moshi.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    var lat: Double,
    var lng: Double,
)
