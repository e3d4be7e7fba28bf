/*
 * Immutable value for a cart header row: a non-null title with text and background colours,
 * compared and hashed field by field.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemHeader {
    public final int bgColor;
    public final int textColor;
    public final String title;

    /**
     * The argument order is title, text colour, background colour; a null title throws.
     */
    public CartItemHeader(String title, int textColor, int bgColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItemHeader)) {
            return false;
        }
        CartItemHeader cartItemHeader = (CartItemHeader) obj;
        return Intrinsics.areEqual(this.title, cartItemHeader.title) && this.textColor == cartItemHeader.textColor && this.bgColor == cartItemHeader.bgColor;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31; for title "A" (hash 65), textColor 1 and bgColor
        // 2 it gives (65*31+1)*31+2 = 62498.
        return (((this.title.hashCode() * 31) + this.textColor) * 31) + this.bgColor;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CartItemHeader(title=");
        sb.append(this.title);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", bgColor=");
        return sb.append(this.bgColor).append(')').toString();
    }
}
