/*
 * Cart event record with a required action and timestamp. Its cart and referenceId default to null
 * when a Kotlin caller omits them.
 */
package com.melvotra.shop.data.remote.request

import com.melvotra.shop.cart.event.EventAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartEventItem(val cart: CartProductsItem? = null,
                         val action: EventAction,
                         val referenceId: Long? = null,
                         val timestamp: Long)
