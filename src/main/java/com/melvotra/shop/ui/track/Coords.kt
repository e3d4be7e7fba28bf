/*
 * A latitude and longitude pair, read and written as JSON by CoordsJsonAdapter and storable by
 * Java serialization.
 */
package com.melvotra.shop.ui.track

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Coords(
    @JvmField
    val lat: Double,
    @JvmField
    val lng: Double
) : Serializable
