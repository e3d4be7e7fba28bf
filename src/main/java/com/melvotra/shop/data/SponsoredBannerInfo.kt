/*
 * A required page name plus optional bidId and auctionId, serialized by Moshi.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsoredBannerInfo(val page: String, val bidId: String?, val auctionId: String?)
