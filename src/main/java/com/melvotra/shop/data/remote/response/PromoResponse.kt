/*
 * Holds an optional promo discount, level and notice message, exposed as plain Java fields.
 */
package com.melvotra.shop.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoResponse(
    @JvmField val discount: Double?,
    @JvmField val promoLevel: String?,
    @JvmField val noticeMessage: String?
)
