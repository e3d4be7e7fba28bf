/*
 * An immutable ticket-list header with one title string. Its toString, equals and hashCode all
 * accept a null title.
 */
package app.tickets;


import kotlin.jvm.internal.Intrinsics;

public final class TicketsUiHeader {
    public final String title;

    @Override
    public final String toString() {
        return new StringBuilder("TicketsUiHeader(title=").append(title).append(')').toString();
    }

    public TicketsUiHeader(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketsUiHeader)) {
            return false;
        }
        TicketsUiHeader other = (TicketsUiHeader) o;
        // areEqual lets two null titles compare as equal.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // A null title hashes to 0, consistent with equals treating two null titles as equal.
        return title == null ? 0 : title.hashCode();
    }
}
