package exceptions;

/** A failed gateway call; {@link #error} says why. */
public final class PaymentException extends Exception {
    public final ErrorFactory error;

    public PaymentException(ErrorFactory error) {
        super(error.errorMessage);
        this.error = error;
    }
}
