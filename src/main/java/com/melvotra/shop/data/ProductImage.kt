package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * medium and large become empty strings only when their keys are absent; an explicit JSON null
 * keeps null.
 */
@JsonClass(generateAdapter = true)
data class ProductImage(@Json(name = "src") val url: String?,
                        val medium: String? = "",
                        val large: String? = ""): Serializable {
    /**
     * The url attr is nullable.
     * So when we encounter a missing attr,
     * we return empty string
     */
    fun urlOrEmpty() = url ?: ""
}
