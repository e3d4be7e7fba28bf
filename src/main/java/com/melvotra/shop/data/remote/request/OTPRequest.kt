/*
 * Pairs a numeric id with an otp string; both are required in JSON.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OTPRequest(
    val id: Long,
    val otp: String
)
