/*
 * Immutable value holding an optional user id. Its equality, hash and string form all depend on
 * that id alone.
 */
package app.settings3;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreProfileRequest {
    public final Long userId;

    public IgnoreProfileRequest(Long userId) {
        super();
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof IgnoreProfileRequest)) {
            return false;
        }
        // Intrinsics.areEqual counts two null ids as equal, so two requests without an id compare
        // equal.
        return Intrinsics.areEqual(this.userId, ((IgnoreProfileRequest)other).userId);
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // A null id hashes to 0, which keeps hashing consistent with equals.
        return userId == null ? 0 : userId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("IgnoreProfileRequest(userId=").append(this.userId).append(')').toString();
    }
}
