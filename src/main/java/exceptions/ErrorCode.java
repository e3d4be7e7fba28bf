package exceptions;

/** What went wrong with a gateway request. */
public enum ErrorCode {
    /** The payment params handed to PaymentParams were missing. */
    ERROR_CODE_PAYMENT_PARAMS_INVALID,
    /** A request to the gateway failed; the error carries the gateway's or the connection's message. */
    ERROR_CODE_PAYMENT_REQUEST_FAILED
}
