/*
 * Moshi-serialized request body holding a username, a one-time code and a new password.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(val username: String, val otp: String, val password: String)
