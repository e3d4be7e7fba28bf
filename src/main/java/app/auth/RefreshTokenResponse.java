/*
 * Immutable value holding a refresh token and an auth token, compared field by field, with a
 * null-tolerant hash and a string form that lists both.
 */
package app.auth;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenResponse {

    public final String refreshToken;

    public final String authToken;

    public RefreshTokenResponse(String refreshToken, String authToken) {
        this.refreshToken = refreshToken;
        this.authToken = authToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RefreshTokenResponse) {
                RefreshTokenResponse response = (RefreshTokenResponse) other;
                // The auth tokens are compared only when the refresh tokens match; null matches
                // null.
                return !Intrinsics.areEqual(this.refreshToken, response.refreshToken) ? false : Intrinsics.areEqual(this.authToken, response.authToken);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hashCode turns null into 0, so two null fields hash to 0; hashes 2 and 5 give
        // 2*31+5 = 67.
        return Objects.hashCode(this.refreshToken) * 31 + Objects.hashCode(this.authToken);
    }

    @Override
    public String toString() {
        return "RefreshTokenResponse(refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ')';
    }
}
