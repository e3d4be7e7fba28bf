/*
 * Moshi-serialized request body carrying only the username.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(val username: String)
