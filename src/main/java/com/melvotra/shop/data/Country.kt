package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

/**
 * flagUrl and mask default to null when absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class Country(
    val id: Int,
    val name: String,
    val code: String,
    val isActive: Boolean,
    val flagUrl: String? = null,
    @JvmField val mask: String? = null,
)
