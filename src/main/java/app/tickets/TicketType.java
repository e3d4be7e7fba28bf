package app.tickets;

import enums.ModeCodes;

/**
 * The row types of the ticket list, held in TicketsUiModel.type as ordinal plus one: the section
 * header, an active ticket (shown orange) and a past one (shown green).
 */
public enum TicketType {
    HEADER, ACTIVE, PAST;

    /** The name of the type held as {@code code}. */
    public static String nameOf(int code) {
        return values()[ModeCodes.ordinal(code)].name();
    }
}
