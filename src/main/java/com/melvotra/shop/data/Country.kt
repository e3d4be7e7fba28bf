package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

/**
 * flagUrl and mask default to null when absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class Country(
    val id: Int,
    val name: String,
    @JvmField val code: String,
    val isActive: Boolean,
    @JvmField val flagUrl: String? = null,
    @JvmField val mask: String? = null,
)
{
    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getCode() = code
    fun getFlagUrl() = flagUrl
}
