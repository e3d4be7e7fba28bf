/*
 * Moshi-mapped holder of a single required, non-null token string.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentFields(
    val token: String
)
