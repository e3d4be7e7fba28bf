/*
 * A consent state with two values. Moshi maps JSON strings to these constants by name.
 */
package app.model.consent;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum OptInStatus {
    OPT_IN,
    OPT_OUT
}
