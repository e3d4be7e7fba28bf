/*
 * Outcome of a request: success or one of three failure kinds.
 */
package app.util;

public enum RequestStatus {
    SUCCESS,
        SERVER_ERROR,
        NO_CONNECTIVITY,
        UNKNOWN_ERROR,
}
