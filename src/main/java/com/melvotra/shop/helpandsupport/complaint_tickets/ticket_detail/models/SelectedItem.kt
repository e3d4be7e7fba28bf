/*
 * One item picked under a reason; its payment and product details are each optional.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedItem(
    val id: Int,
    val paymentInformation: PaymentInformation?,
    val productInformation: ProductInformation?,
    val subReasonTitle: String,
)
