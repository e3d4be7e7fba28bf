/*
 * Mutable request payload combining a cart client id, its event list, the cart and a warehouse id.
 * The deviceType defaults to "android", and userId and deviceId default to null.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartEventRequest(var cartClientId: String,
                            var cartEvents: List<CartEventItem>,
                            var cart: CartProductsItem,
                            var userId: Long? = null,
                            var deviceType: String = "android",
                            var deviceId: String? = null,
                            var warehouseId: Int)
