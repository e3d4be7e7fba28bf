/*
 * Two-valued polarity marker; Moshi handles it with its built-in enum support because no adapter
 * is generated.
 */
package complaint;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ReasonPolarity {
    POSITIVE,
    NEGATIVE;
}
