/*
 * Immutable list header holding a title and a separator flag, with value-based equals, hashCode
 * and toString.
 */
package app.orders;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHeader {
    public final String title;
    public final boolean showSeparator;

    public int hashCode() {
        // E.g. title "A" hashes to 65; times 31 gives 2015, plus 0 for no separator gives 2015.
        int hashCode = this.title.hashCode() * 31;
        return hashCode + (this.showSeparator ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderHeader)) {
            return false;
        }
        OrderHeader orderHeader = (OrderHeader) obj;
        if (!Intrinsics.areEqual(this.title, orderHeader.title) || this.showSeparator != orderHeader.showSeparator) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "OrderHeader(title=" + this.title + ", showSeparator=" + this.showSeparator + ")";
    }

    public OrderHeader(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        // The only constructor sets this to false, so every header built here has no separator.
        this.showSeparator = false;
    }
}
