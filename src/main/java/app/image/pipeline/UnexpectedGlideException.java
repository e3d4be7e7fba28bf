/*
 * Unchecked exception that wraps a cause under a fixed message, attributing the error to code
 * outside Glide.
 */
package app.image.pipeline;

public final class UnexpectedGlideException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedGlideException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
