/*
 * Two required double coordinates, lat and lng, where lat is mutable and lng is not.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatLongWareHouse(
    var lat: Double,
    val lng: Double
)
