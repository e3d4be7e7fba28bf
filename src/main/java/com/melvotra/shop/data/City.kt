/*
 * Describes a city with a required id and name and a defaulted image URL and selection flag.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    val id: Int,
    val name: String,
    val imageUrl: String? = null,
    var selected: Boolean = false
)
