/*
 * One entry of a tickets list, made of a ticket, an int type code and an optional header. Equality
 * is by value over all three fields. toString prints the type through TicketType.nameOf, and
 * hashCode mixes in ModeCodes.ordinal of the type.
 */
package app.tickets;


import kotlin.jvm.internal.Intrinsics;
import enums.ModeCodes;
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.models.Ticket;

public final class TicketsUiModel {
    public final Ticket ticket;
    /**
     * The type is kept as a raw int code; equals compares the ints directly.
     */
    public final int type;
    public final TicketsUiHeader header;

    @Override
    public final String toString() {
        return new StringBuilder("TicketsUiModel(ticketModel=").append(ticket).append(", type=").append(TicketType.nameOf(type))
                .append(", header=").append(header).append(')').toString();
    }

    public TicketsUiModel(Ticket ticket, int type, TicketsUiHeader header) {
        this.ticket = ticket;
        this.type = type;
        this.header = header;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketsUiModel)) {
            return false;
        }
        TicketsUiModel other = (TicketsUiModel) o;
        if (!Intrinsics.areEqual(ticket, other.ticket)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(header, other.header)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Ticket ticket = this.ticket;
        // The fields are combined with a 31 multiplier, and a null ticket or header contributes 0.
        // For example, a null ticket and null header with ModeCodes.ordinal(type) returning 2 give
        // (0 + 2) × 31 + 0 = 62.
        int result = (ticket == null ? 0 : ticket.hashCode()) * 31;
        int result1 = (ModeCodes.ordinal(type) + result) * 31;
        TicketsUiHeader header = this.header;
        return result1 + (header != null ? header.hashCode() : 0);
    }
}
