/*
 * Cart-amount range with its delivery charge; minCartAmount defaults to 0.0.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryChargesModel(var minCartAmount: Double = 0.0, val maxCartAmount: Double, val deliveryCharges: Double)
