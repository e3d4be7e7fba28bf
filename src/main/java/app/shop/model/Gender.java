/*
 * Gender choices, each carrying a string from getValue that is separate from its constant name;
 * Companion has no members.
 */
package app.shop.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum Gender {
    MALE("male"),
    FEMALE("female"),
    UNSPECIFIED("");

    public static final Companion Companion = new Companion();
    private final String value;

    Gender(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {}
}
