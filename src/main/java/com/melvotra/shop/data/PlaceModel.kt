/*
 * Serializable record of six nullable values, including a LocationModel; @JvmField exposes
 * description to Java as a plain field.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceModel(
    @JvmField val description: String?,
    val placeId: String?,
    val name: String?,
    val address: String?,
    val location: LocationModel?,
    val source: String?

) : Serializable
