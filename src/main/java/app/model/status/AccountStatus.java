/*
 * Account states read by Moshi; generateAdapter is false, so no adapter is generated for it.
 */
package app.model.status;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AccountStatus {
	ACTIVE,
	ACTIVE_BLOCKED,
	PENDING,
	NO_ORDER,
	UNKNOWN
}
