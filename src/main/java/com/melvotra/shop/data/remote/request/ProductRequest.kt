/*
 * Product query: category, page, per_pag, megaCategoryId and sponsored are required; brands,
 * minPrice and maxPrice default to null.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class ProductRequest(
    val category: Long,
    var page: Int,
    val per_pag: Int,
    val brands: List<Long>? = null,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val megaCategoryId: String,
    val sponsored: Boolean,
)
