/*
 * Immutable value holding a refresh token and an auth token, with field-wise equality, a combined
 * hash and a string form that lists both values.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenRequest {

    public final String refreshToken;

    public final String authToken;

    @Override
    public String toString() {
        return "RefreshTokenRequest(refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ')';
    }

    public RefreshTokenRequest(String refreshToken, String authToken) {
        this.refreshToken = refreshToken;
        this.authToken = authToken;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise only another RefreshTokenRequest whose two
        // tokens both match, with null matching null, is equal.
        if (this != other) {
            if (other instanceof RefreshTokenRequest) {
                RefreshTokenRequest request = (RefreshTokenRequest)other;
                if (Intrinsics.areEqual(this.refreshToken, request.refreshToken) && Intrinsics.areEqual(this.authToken, request.authToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is refreshHash*31 + authHash, so hashes 2 and 5 give 67; both fields are
        // dereferenced, so neither may be null here.
        int result = this.refreshToken.hashCode() * 31;
        return result + this.authToken.hashCode();
    }
}
