/*
 * Result with a required numeric code and a message that defaults to null when absent.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OTPModel(
    val code: Int,
    val message: String? = null,
)
