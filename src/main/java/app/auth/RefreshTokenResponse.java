package app.auth;

import java.util.Objects;

import app.core.i_2;

/**
 * Carries no fields, so toString prints null for both tokens for every instance.
 */
public final class RefreshTokenResponse {

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RefreshTokenResponse) {
                Objects.requireNonNull((RefreshTokenResponse) other);
                return !i_2.a(null, null) ? false : i_2.a(null, null);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "RefreshTokenResponse(refreshToken=null, authToken=null)";
    }
}
