/*
 * A serializable ticket model decoded by Moshi. createdAt is set after construction, and helpers
 * reformat it and map the status to a position.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.listing.models

import app.mapper.PositionMapper
import app.shop.support.Utils
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Ticket(
    val id: Int,
    val description: String,
    val orderNumber: String,
    val status: String,
    @JvmField
    val ticketNumber: String,
    val feedbackPending: Boolean,
) : Serializable {
    /**
     * Because it sits outside the constructor, the data-class equals, hashCode and copy ignore it;
     * TicketJsonAdapter assigns it after building the ticket.
     */
    var createdAt: String = ""

    /** The ticket row's feedback badge shows only while feedback is pending (TicketItemBinding). */
    @JvmField val badgeHidden: Boolean = !feedbackPending

    fun formatCreatedAt(): String {
        return Utils.reformatDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss", "h:mm a / ddMMMyyyy")
    }

    /**
     * Locale.ROOT keeps the uppercasing independent of the device language.
     */
    fun hashStatus() = PositionMapper.positionOf(status.uppercase(Locale.ROOT))
}
