package com.melvotra.shop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The type defaults to an empty string, which matches none of Product's category-type lookups.
 */
@JsonClass(generateAdapter = true)
data class ProductCategory(
    val id: Long,
    val name: String,
    val type: String = ""
): Serializable
