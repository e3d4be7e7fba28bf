/*
 * Server reply carrying a required numeric code and an optional message.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordResponse(val code: Int, val message: String?)
