/*
 * Holds the id sent in an order payment request.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderPaymentRequest(
    val id: String
)
