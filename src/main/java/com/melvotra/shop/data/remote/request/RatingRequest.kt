/*
 * Holds an order id, an integer rating and optional feedback text.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingRequest(
    val orderId: String,
    val rating: Int,
    val feedback: String?
)
