package logger;

import app.image.pipeline.LogWriter;

/**
 * One of the SDK log's writers (the platform log, the batched remote log), and the log itself:
 * each line goes to {@link #writer}, which hands it to every registered writer that takes its
 * level. Levels run from 1 (error) to 5 (verbose), the scale of the SDK's log settings.
 */
public interface Logger {
    int ERROR = 1;
    int WARN = 2;
    int INFO = 3;
    int DEBUG = 4;
    int VERBOSE = 5;

    LogWriter writer = new LogWriter();

    boolean isLoggable(int level, String tag);

    void log(int level, String tag, String message, Throwable throwable);

    static void verbose(String message) {
        writer.write(VERBOSE, writer.tag, message, null);
    }

    static void debug(String message) {
        writer.write(DEBUG, writer.tag, message, null);
    }

    static void info(String message) {
        writer.write(INFO, writer.tag, message, null);
    }

    static void log(String message) {
        writer.write(INFO, writer.tag, message, null);
    }

    static void warn(String message) {
        writer.write(WARN, writer.tag, message, null);
    }

    static void error(String message) {
        writer.write(ERROR, writer.tag, message, null);
    }

    static void error(String message, Throwable throwable) {
        writer.write(ERROR, writer.tag, message, throwable);
    }

    static void logError(String message, Throwable throwable) {
        writer.write(ERROR, writer.tag, message, throwable);
    }

    static void logException(String message, Throwable throwable) {
        writer.write(ERROR, writer.tag, message, throwable);
    }
}
