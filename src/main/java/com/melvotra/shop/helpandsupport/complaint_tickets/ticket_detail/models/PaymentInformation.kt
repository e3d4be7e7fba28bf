/*
 * Holds four nullable amounts. An absent key yields 0.0, but an explicit JSON null stays null.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInformation(
    val alcsAdded: Double? = 0.0,
    val paidByUser: Double? = 0.0,
    val riderCollection: Double? = 0.0,
    val totalAmount: Double? = 0.0
)
