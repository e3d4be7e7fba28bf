/*
 * Pairs a list of Impressions with one auction id, both required.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdImpression(
    val impressions: List<Impressions>,
    val auctionId: String
)
