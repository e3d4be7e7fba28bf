/*
 * Product category with id, name and type. type defaults to empty when the key is absent.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductCategory(
    @JvmField val id: Long,
    val name: String,
    @JvmField val type: String = ""
): Serializable
