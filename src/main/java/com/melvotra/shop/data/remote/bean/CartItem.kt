/*
 * Holds one cart line for exchange as JSON through Moshi; quantity and l2CategoryId stay mutable.
 */
package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItem(
    val product_id: Long,
    val separateCartSKU: Boolean = false,
    var quantity: Int,
    var l2CategoryId: Long
)
