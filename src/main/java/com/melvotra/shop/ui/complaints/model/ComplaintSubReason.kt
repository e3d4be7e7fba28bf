/*
 * An id and title pair listed under a complaint reason, both required.
 */
package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplaintSubReason(
    val id: Int,
    val title: String,
)
