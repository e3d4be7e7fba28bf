/*
 * Holds a cart amount and its product list; Moshi generates its JSON adapter.
 */
package com.melvotra.shop.data.remote.request

import com.melvotra.shop.data.localdb.CartEventProductModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartProductsItem(
    val amount: Long,
    val items: List<CartEventProductModel>
)
