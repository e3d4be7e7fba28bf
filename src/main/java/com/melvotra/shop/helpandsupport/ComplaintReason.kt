package com.melvotra.shop.helpandsupport

import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * Model class for complaint reason mapping with reasons info from the API
 */
@JsonClass(generateAdapter = true)
data class ComplaintReason(
    val id: Long,
    val title: String = "",
    var type: String = "Technical",
    val typeConfig: ProductTypeConfig?,
    var iconUrl: String?,
    val complainSubReasons: List<ComplaintSubReason>
) : Serializable
