/*
 * Holds registration fields; dob and gender are nullable, and fcm, platform and referrerCode have
 * defaults, so callers may omit them.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val contactNumber: String,
    val password: String,
    val fullName: String,
    val email: String,
    val dob: String?,
    val fcm: String = "",
    val gender: String?,
    val platform: String = "android",
    val referrerCode: String? = null,
)
