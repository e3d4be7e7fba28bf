/*
 * Lists four outcome kinds, from success to an I/O exception.
 */
package yg;

public enum ResultStatus {
    SUCCESS,
    FAILURE,
    IO_EXCEPTION,
    SOMETHING_WENT_WRONG,
}
