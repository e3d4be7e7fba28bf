/*
 * Three double values, each defaulting to 0.0, so any of the JSON keys may be omitted.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraFeeSettings(
    var minCartAmount: Double = 0.0,
    var maxCartAmount: Double = 0.0,
    var amount: Double = 0.0
)
