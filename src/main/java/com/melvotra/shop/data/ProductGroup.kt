/*
 * Serializable product group whose JSON form is produced by Moshi, with JSON key
 * alternateGroupProducts for briraFen.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductGroup(
    @JvmField val id: Long,
    val name: String,
    var default: Product,
    var variations: List<Product>,
    @field:Json(name = "alternateGroupProducts")
    val briraFen: List<Product>?,
    val categories: List<ProductCategory>? = null,
    val slug: String?,
    val sponsored: SponsoredProduct? = null
) : Serializable {

    /**
     * Taken once from default when the object is built, so reassigning default later leaves this
     * value unchanged.
     */
    val defaultProductId = default.id

    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getId() = id
}
