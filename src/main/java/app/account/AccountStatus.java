/*
 * Account states a user can be in; Moshi generates no adapter for this enum.
 */
package app.account;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AccountStatus {
    SOCIAL_SIGNUP,
    LOCAL_SIGNUP,
    VERIFIED_USER,
    NEW_DEVICE,
    UNVERIFIED_USER,
    UNKNOWN
}
