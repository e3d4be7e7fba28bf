package app.work;

import logging.Logger2;

/**
 *  Runnable responsible for performing deferred task rescheduling
 *  within the provided {@link LayoutCallToSupportBinding} worker.
 */
public final class TaskReschedulerRunnable implements Runnable {

    /**
     * Set once in the constructor; run() reads its scheduler each time it runs, so the worker must
     * have a scheduler by then.
     */
    public final LayoutCallToSupportBinding worker;

    /**
     *  Creates a new runnable that will trigger rescheduling
     *  of pending work when executed.
     *
     *  @param worker
     *      The worker whose scheduler reschedules the work.
     */
    public TaskReschedulerRunnable(LayoutCallToSupportBinding worker) {
        this.worker = worker;
    }

    /**
     *  Executes the rescheduling logic.
     *
     *  <p>
     *  Logs a message and triggers the worker's
     *  internal rescheduling mechanism.
     *  </p>
     */
    @Override
    public final void run() {
        Logger2.get().log(LayoutCallToSupportBinding.TAG, "onInitializeTasks(): Rescheduling work");
        // The log line is written before this call, so it appears even if rescheduling throws.
        worker.scheduler.rescheduleWork();
    }
}
