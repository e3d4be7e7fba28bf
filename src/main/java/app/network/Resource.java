/*
 * Models the outcome of a data request through five nested subclasses. Success and Empty carry a
 * data value, Loading is a shared marker, NetworkError carries a fixed no-connection message, and
 * Failure carries an ErrorResponse. Every nested subclass except Loading compares by its payload,
 * so two results with equal content are equal and hash alike.
 */
package app.network;

import com.melvotra.shop.data.remote.ErrorResponse;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<T> {

    public static final class Success<T> extends Resource<T> {

        /**
         * May be null; equals and hashCode treat a null payload as a valid value, with hash 0.
         */
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        public final String toString() {
            // Prints in data-class style, for example Success(data=42).
            return new StringBuilder("Success(data=").append(this.data).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Intrinsics.areEqual is null-aware, so two null payloads compare equal.
            if (!Intrinsics.areEqual(this.data, ((Success) obj).data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            T value = this.data;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }
    }

    /**
     * Same shape as Success but a distinct class, so an Empty never equals a Success holding the
     * same data.
     */
    public static final class Empty<T> extends Resource<T> {
        public final T data;

        public Empty(T data) {
            this.data = data;
        }

        public final String toString() {
            return new StringBuilder("Empty(data=").append(this.data).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Empty)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((Empty) obj).data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            T value = this.data;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }
    }

    public static final class Loading extends Resource {
        /**
         * Loading has no payload and no equals override; comparisons against this INSTANCE rely on
         * identity.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class NetworkError<T> extends Resource<T> {

        /**
         * Every instance holds the same text, so any two NetworkError objects are equal and share
         * one hash.
         */
        public final String errorMsg = "No internet available, please check your connected WIFi or Data";

        public final String toString() {
            return new StringBuilder("NetworkError(errorMsg=").append(this.errorMsg).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMsg, ((NetworkError) obj).errorMsg)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String message = this.errorMsg;
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }
    }

    public static final class Failure<T> extends Resource<T> {

        public final ErrorResponse error;

        public Failure(ErrorResponse errorResponse) {
            this.error = errorResponse;
        }

        public final String toString() {
            return new StringBuilder("Failure(error=").append(this.error).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((Failure) obj).error)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.error.hashCode();
        }
    }
}
