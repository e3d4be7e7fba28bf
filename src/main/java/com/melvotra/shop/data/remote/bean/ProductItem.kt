/*
 * One product id with its quantity, serialized with Moshi; quantity is mutable.
 */
package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductItem(
    val productId: Long,
    var quantity: Int
)
