/*
 * Holds a category image's optional alt text and source, serializable through Moshi.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryImage(
    var alt: String?,
    var src: String?
) : Serializable
