/*
 * Request body with a required fcm string and a mutable, optional location.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequest(
    val fcm: String,
    var location: Location? = null
)
