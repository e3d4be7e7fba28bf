/*
 * A response with a required int code and an optional message.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPassword(
    val code: Int,
    val message: String?
)
