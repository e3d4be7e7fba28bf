package com.melvotra.shop.data.remote

import com.squareup.moshi.JsonClass

/**
 * Only message is required. error and statusCode may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class APIError(
    @JvmField val message: String,
    val error: String?,
    val statusCode: Int?
)
{
    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getMessage() = message
}
