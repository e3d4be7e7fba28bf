/*
 * Card details sent for tokenization, with type defaulting to "card" and an optional bin.
 */
package com.melvotra.shop.ui.addcard.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardRequest(
    val name: String,
    val number: String,
    val expiry_month: Int,
    val expiry_year: Int,
    val cvv: String,
    val type: String = "card",
    val bin: String? = null,
)
