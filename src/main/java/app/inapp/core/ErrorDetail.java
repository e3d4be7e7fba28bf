/*
 * Immutable pairing of a numeric error code with its message text.
 */
package app.inapp.core;

public class ErrorDetail {
    public final int errorCode;
    public final String message;

    public ErrorDetail(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
