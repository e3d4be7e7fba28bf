/*
 * One complaint reason with its selected items; only actionSuggested may be null.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reason(
    val actionSuggested: String?,
    val id: Int,
    val selectedItems: List<SelectedItem>,
    val title: String,
    val type: String,
)
