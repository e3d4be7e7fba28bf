/*
 * Holds one ticket's details read from JSON. All nine properties are non-null with no defaults, so
 * every key must be present and non-null.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObtaTixDetails(
    val attachments: List<String>,
    val createdAt: String,
    val description: String,
    val feedbackPending: Boolean,
    val id: Int,
    val orderNumber: String,
    val reasons: List<Reason>,
    val status: String,
    val ticketNumber: String
)
