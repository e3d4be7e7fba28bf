package com.melvotra.shop.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * No field has a default, so a missing key becomes null.
 */
@JsonClass(generateAdapter = true)
data class PromoResponse(
    val discount: Double?,
    val promoLevel: String?,
    val noticeMessage: String?
)
