package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sub-reason list is read from and written to the JSON key "complainSubReasons", not
 * "subReasons".
 */
@JsonClass(generateAdapter = true)
data class ComplaintReason(
    val id: Int,
    val title: String,
    val type: Type,
    @Json(name = "complainSubReasons") @JvmField val subReasons: List<ComplaintSubReason>,
)
{
    // Java callers read this through a getter; the field itself is @JvmField.
    fun getSubReasons() = subReasons
}
