/*
 * Result of card tokenization: a required token and an optional bin.
 */
package com.melvotra.shop.ui.addcard.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardResponse(
    val token: String,
    val bin: String? = null,
)
