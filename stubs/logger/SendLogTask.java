package logger;

import android.content.Context;

import java.util.List;

import logger.model.LogEntry;

/**
 * Stand-in for the SDK task that uploads a batch of remote log entries to the engagement service's
 * log endpoint. That service isn't reached from this build, so the batch is handed over and dropped.
 */
public final class SendLogTask implements Runnable {
    public final Context context;
    public final List<LogEntry> logs;

    public SendLogTask(Context context, List<LogEntry> logs) {
        this.context = context;
        this.logs = logs;
    }

    @Override
    public void run() {
    }
}
