/*
 * Runnable that takes one item from the head of PushQueueService.queue and passes it, with the
 * context, to PushQueueService.dispatch. Runtime exceptions are logged so they do not reach the
 * thread running the task.
 */
package push;

import android.content.Context;

import logging.Logger2;

public final class QueueRunner implements Runnable {
    public final Context context;

    public QueueRunner(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        try {
            // poll returns null on an empty queue, and that null is passed to dispatch as is.
            PushQueueService.dispatch(context, PushQueueService.queue.poll());
        } catch (RuntimeException e) {
            Logger2.logError(e);
        }
    }
}
