/*
 * Holds one promo code string, read from JSON key code via Moshi.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCode(val code: String)
