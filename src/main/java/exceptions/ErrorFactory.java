package exceptions;

/** A gateway error: its code and the message shown for it. */
public final class ErrorFactory {
    public final ErrorCode code;
    public final String errorMessage;

    public ErrorFactory(ErrorCode code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    /** The error for a request that failed with the given message. */
    public static ErrorFactory fromMessage(String message) {
        return new ErrorFactory(ErrorCode.ERROR_CODE_PAYMENT_REQUEST_FAILED, message);
    }
}
