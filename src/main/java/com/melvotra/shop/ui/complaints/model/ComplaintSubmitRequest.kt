/*
 * The body of a complaint submission, in which only isRating is non-null and every other field may
 * be null, mostly by default.
 */
package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplaintSubmitRequest(
    val complaintReasonId: Int?,
    val complaintSubReasonId: Int? = null,
    val orderNumber: String? = null,
    val isRating: Boolean,
    val ratings: String? = null,
    val description: String? = null,
    val products: List<ProductComplaintId>? = null,
)
