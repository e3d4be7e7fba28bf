/*
 * A required string key paired with an optional string value that may be null.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaModel(
    val key: String,
    val value: String?,
) : Serializable
