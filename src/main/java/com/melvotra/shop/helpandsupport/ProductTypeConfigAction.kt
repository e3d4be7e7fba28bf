package com.melvotra.shop.helpandsupport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "value" maps to radioBtnTitles, which is required and must not be null.
 */
@JsonClass(generateAdapter = true)
data class ProductTypeConfigAction(
    @JvmField val title: String = "",
    @Json(name = "value")
    val radioBtnTitles: List<String>,
)
{
    // The name the product-type row binding (ProductSelectionBinding) reads.
    fun getTitle() = title
}
