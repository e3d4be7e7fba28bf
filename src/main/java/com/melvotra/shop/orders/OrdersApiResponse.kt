/*
 * Wraps a list of orders together with a totalRecords count.
 */
package com.melvotra.shop.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersApiResponse(
    val data: List<OrderListingModel>,
    val totalRecords: Long
)
