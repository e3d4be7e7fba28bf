/*
 * Feedback sent for one ticket: the ticket number, an optional comment and a ReasonPolarity
 * response.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonClass
import complaint.ReasonPolarity

@JsonClass(generateAdapter = true)
data class SubmitFeedbackData(
    val ticketNumber: String,
    val feedbackComment: String?,
    val feedbackResponse: ReasonPolarity,
)
