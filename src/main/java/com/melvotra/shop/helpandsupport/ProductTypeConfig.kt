package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonClass

/**
 * Only title has a default. action has none but accepts null, so a missing action key yields null.
 */
@JsonClass(generateAdapter = true)
data class ProductTypeConfig(
    val title: String = "",
    val action: ProductTypeConfigAction?,
)
