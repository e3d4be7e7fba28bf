/*
 * Pairs a long productId with a non-null page string, and both are required.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Impressions(
    val productId: Long,
    val page: String
)
