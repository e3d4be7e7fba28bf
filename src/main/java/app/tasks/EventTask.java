package app.tasks;

import task.TaskRunnable;

/**
 * A piece of SDK work handed to EventTracker under a name: the runnable, with whether it has to
 * finish before the next one starts.
 */
public final class EventTask implements TaskRunnable {
    public final String tag;
    public final boolean isSynchronous;
    public final Runnable runnable;

    public EventTask(String tag, boolean isSynchronous, Runnable runnable) {
        this.tag = tag;
        this.isSynchronous = isSynchronous;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
