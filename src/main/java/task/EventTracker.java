package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's tasks one at a time, in the order given, on one background thread.
 */
public final class EventTracker {
    public static EventTracker instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void addTask(TaskRunnable task) {
        executor.execute(task);
    }

    public void execute(TaskRunnable runnable) {
        executor.execute(runnable);
    }
}
