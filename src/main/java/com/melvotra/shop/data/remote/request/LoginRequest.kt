/*
 * Holds login fields for Moshi; platform defaults to "android", and referrerCode and contactNumber
 * default to null.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    val username: String,
    val password: String,
    val fcm: String,
    val platform: String = "android",
    val referrerCode: String? = null,
    val contactNumber: String? = null
)
