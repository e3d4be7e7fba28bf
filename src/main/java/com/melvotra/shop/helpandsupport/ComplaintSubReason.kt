package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonClass

/**
 * Model class for complaint subreason mapping with subreasons info from the API
 */
@JsonClass(generateAdapter = true)
data class ComplaintSubReason(
    val id: Long = 0L,
    val title: String = "",
    var typeConfig: PaymentViewTypeConfig?,
    val type: String?
)
