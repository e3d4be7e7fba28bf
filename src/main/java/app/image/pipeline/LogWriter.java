package app.image.pipeline;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import logger.Logger;

/**
 * The SDK log's registry of writers: a line goes to each writer that takes its level and tag.
 * Writers are added at start-up (the platform log) and once remote logging is on (the batcher).
 */
public final class LogWriter {
    public final String tag = "ShopSdk";
    public final Set<Logger> writers = new CopyOnWriteArraySet<>();

    public void write(int level, String tag, String message, Throwable throwable) {
        for (Logger writer : writers) {
            try {
                if (writer.isLoggable(level, tag)) {
                    writer.log(level, tag, message, throwable);
                }
            } catch (Exception ignored) {
                // One failing writer must not keep the line from the others.
            }
        }
    }
}
