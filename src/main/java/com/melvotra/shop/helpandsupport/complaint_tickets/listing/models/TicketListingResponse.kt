/*
 * Wraps the listed tickets; when it is built without data, it holds an empty list.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.listing.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TicketListingResponse(
    val data: List<Ticket> = emptyList()
) : Serializable
