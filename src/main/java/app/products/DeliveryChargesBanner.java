/*
 * Immutable value for a delivery charges banner: a non-null message, text and background colours
 * as ints, and a visibility flag. equals and hashCode both use all four fields, and toString
 * prints them in declaration order.
 */
package app.products;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryChargesBanner {

    public final String msg;
    public final int textColor;
    public final int bgColor;
    public final boolean visibility;

    public DeliveryChargesBanner(String msg, int textColor, int bgColor, boolean visibility) {
        // A null message throws here, which lets hashCode call msg.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.msg = msg;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.visibility = visibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryChargesBanner)) {
            return false;
        }
        DeliveryChargesBanner deliveryChargesBanner = (DeliveryChargesBanner) obj;
        if (!Intrinsics.areEqual(this.msg, deliveryChargesBanner.msg)) {
            return false;
        }
        if (this.textColor != deliveryChargesBanner.textColor) {
            return false;
        }
        if (this.bgColor != deliveryChargesBanner.bgColor) {
            return false;
        }
        if (this.visibility != deliveryChargesBanner.visibility) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked case: msg "a" (hash 97), textColor 2, bgColor 3 and visible give
        // ((97*31+2)*31+3)*31 = 2891742. Adding 1 below gives 2891743.
        int hashCode = ((this.msg.hashCode() * 31 + this.textColor) * 31 + this.bgColor) * 31;
        int visible = this.visibility ? 1 : 0;
        // Adds 1 when visible and 0 when not.
        return hashCode + (visible != 0 ? 1 : visible);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryChargesBanner(msg=");
        sb.append(this.msg);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", bgColor=");
        sb.append(this.bgColor);
        sb.append(", visibility=");
        sb.append(this.visibility);
        sb.append(')');
        return sb.toString();
    }
}
