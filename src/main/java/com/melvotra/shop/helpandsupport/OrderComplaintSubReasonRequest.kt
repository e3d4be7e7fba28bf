/*
 * Holds a complaint sub-reason's id and optional extra text, read from JSON key additional_info.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderComplaintSubReasonRequest(
    val id: Long,
    @Json(name = "additional_info")
    val additionalInfo: String? = null,
)
