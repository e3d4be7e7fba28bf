package task;

/**
 * A unit of SDK work that EventTracker runs on its background thread.
 */
public interface TaskRunnable extends Runnable {
}
