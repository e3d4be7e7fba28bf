package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonClass

/**
 * Only title has a default. action has none but accepts null, so a missing action key yields null.
 */
@JsonClass(generateAdapter = true)
data class ProductTypeConfig(
    @JvmField val title: String = "",
    @JvmField val action: ProductTypeConfigAction?,
)
{
    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getAction() = action
    // The name the product-type row binding (ProductSelectionBinding) reads.
    fun getTitle() = title
}
