/*
 * Opt-in and order-placement states, each paired with a spaced, capitalised label from getValue
 * that differs from its constant name.
 */
package app.shop.model;

import com.squareup.moshi.JsonClass;

// Define the enum with @JsonClass annotation
@JsonClass(generateAdapter = false)
public enum OptInStatus {
    NO_ORDER("No Order Placed"),
    ORDER_PLACED("Order Placed"),
    OPTED_IN("Opted In"),
    OPTED_OUT("Opted Out"),
    INVALID_EMAIL("Invalid Email");

    private final String value;

    OptInStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
