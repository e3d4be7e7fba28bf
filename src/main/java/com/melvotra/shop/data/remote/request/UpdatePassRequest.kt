/*
 * Password update request made of username, OTP and new password.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePassRequest(
    val username: String,
    val otp: String,
    val password: String
)
