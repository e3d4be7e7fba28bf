/*
 * Holds a description and a list of Long ids, with a Moshi-generated JSON adapter.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechComplaintRequest(
    val description: String,
    val subReasonsIds: List<Long>,
)
