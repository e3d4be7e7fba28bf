/*
 * Holds three consent flags read from JSON; any flag absent from the input stays false.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionalUserConsent(
    val optedForSms: Boolean = false,
    val optedForEmail: Boolean = false,
    val showConsentPopup: Boolean = false,
)
