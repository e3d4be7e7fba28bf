/*
 * Product suggestion with a required name and an optional size that defaults to null.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestProductRequest(
    val name: String,
    val size: String? = null
)
