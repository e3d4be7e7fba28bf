/*
 * Holds a payment view's title, defaulting to an empty string when absent.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentViewTypeConfig(val title: String = "")
