package task;

import android.content.Context;

/**
 * An SDK job that EventTracker runs on its thread: execute() does the work and reports it in
 * taskResult.
 */
public abstract class Task2 implements TaskRunnable {
    public final Context context;
    public final TaskResult taskResult = new TaskResult();

    protected Task2(Context context) {
        this.context = context;
    }

    public abstract TaskResult execute();

    /** Whether the job has to finish before the next one starts. */
    public abstract boolean isSynchronous();

    /** The job's name in the SDK's log and queue. */
    public abstract String getTaskTag();

    @Override
    public final void run() {
        execute();
    }
}
