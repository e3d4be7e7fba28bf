/*
 * Request body carrying only the username, which is required and non-null.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPassRequest(
    val username: String
)
