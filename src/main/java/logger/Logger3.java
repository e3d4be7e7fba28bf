package logger;

import app.image.pipeline.LogWriter;

/**
 * The engagement SDK's log under the name most of its code uses: each level goes through the
 * same writers as {@link Logger}.
 */
public final class Logger3 {
    public static final LogWriter writer = Logger.writer;

    private Logger3() {
    }

    public static void verbose(String message) {
        Logger.verbose(message);
    }

    public static void debug(String message) {
        Logger.debug(message);
    }

    public static void info(String message) {
        Logger.info(message);
    }

    public static void log(String message) {
        Logger.log(message);
    }

    public static void warn(String message) {
        Logger.warn(message);
    }

    public static void warn(String message, Throwable throwable) {
        writer.write(Logger.WARN, writer.tag, message, throwable);
    }

    public static void error(String message) {
        Logger.error(message);
    }

    public static void error(String message, Throwable throwable) {
        Logger.error(message, throwable);
    }

    /**
     * Logs the message together with the cause's stack trace.
     */
    public static void errorWithCause(String message, Throwable cause) {
        Logger.error(message, cause);
    }
}
