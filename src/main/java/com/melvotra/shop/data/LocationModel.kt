/*
 * Latitude and longitude pair, Serializable so Java serialization can carry it.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LocationModel(
    val lat: Double,
    val lng: Double,
) : Serializable
