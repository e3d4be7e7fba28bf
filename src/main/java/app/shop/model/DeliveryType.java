package app.shop.model;

import com.squareup.moshi.JsonClass;

// Define the enum with @JsonClass annotation
@JsonClass(generateAdapter = false)
public enum DeliveryType {
    /**
     * Moshi's default enum adapter writes the constant name, so renaming a constant changes its
     * JSON form.
     */
    EXPRESS,
    SCHEDULED;

}
