/*
 * A JSON complaint for an order: number, description, optional attachment URLs and reasons.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderComplaintRequest(
    val orderNumber: String,
    val description: String,
    val attachmentUrls: List<String>? = null,
    val reasons: List<OrderComplaintReasonRequest>
)
