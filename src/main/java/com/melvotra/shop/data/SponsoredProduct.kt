/*
 * Java-serializable pair of optional auctionId and bidId strings.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsoredProduct(
    val auctionId: String?,
    val bidId: String?) : Serializable
