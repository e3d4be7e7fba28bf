/*
 * One complaint reason sent as JSON: an id, its sub-reasons and an optional action item.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderComplaintReasonRequest(
    val id: Long,
    val subReasons: List<OrderComplaintSubReasonRequest>,
    val actionItem: String? = null
)
