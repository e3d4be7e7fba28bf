/*
 * Order lifecycle statuses, each mapped through getValue to its constant name in lower case, such
 * as in_transit for IN_TRANSIT; the declaration order runs from pending through delivery to
 * cancelled and returned, so ordinal() and compareTo follow that sequence. Companion has no
 * members.
 */
package app.shop.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum OrderStatus {
    PENDING("pending"),
    UNDER_VERIFICATION("under_verification"),
    RECEIVED("received"),
    PREPARING("preparing"),
    PACKED("packed"),
    DISPATCHED("dispatched"),
    IN_TRANSIT("in_transit"),
    ON_YOUR_WAY("on_your_way"),
    ARRIVED("arrived"),
    COMPLETED("completed"),
    DELIVERED("delivered"),
    CANCELLED("cancelled"),
    RETURNED("returned");

    public static final Companion Companion = new Companion();
    private final String value;

    OrderStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {}
}
