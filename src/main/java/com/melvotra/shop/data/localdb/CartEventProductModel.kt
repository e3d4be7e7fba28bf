/*
 * Mutable data class pairing a numeric id with an integer quantity.
 */
package com.melvotra.shop.data.localdb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartEventProductModel(var id: Long, var quantity: Int)
