package com.melvotra.shop.helpandsupport.technicalcomplaint

import com.squareup.moshi.JsonClass

/**
 * Defaults apply to fields missing from JSON; isSelected is mutable.
 */
@JsonClass(generateAdapter = true)
data class TechnicalComplaintItem(
    val id: Long = 0L,
    @JvmField val title: String = "",
    var isSelected: Boolean = false
)
