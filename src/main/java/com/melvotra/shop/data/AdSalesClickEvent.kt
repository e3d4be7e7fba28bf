/*
 * A click event: page, product id and auction id, all required.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdSalesClickEvent(
    val page: String,
    val productId: Long,
    val auctionId: String
)
