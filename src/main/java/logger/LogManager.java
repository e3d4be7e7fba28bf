package logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the SDK log's own writers, each made once a process: the platform writer registered at
 * start-up and the batcher that sends remote logs, with the thread the batches are sent on.
 */
public final class LogManager {
    public static LogManager instance;

    public final String tag = "Core_LogManager";
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public LogWriterImpl logcatWriter;
    public Logger batcher;
}
