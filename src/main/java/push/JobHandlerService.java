/*
 * Two static queues hold messages until processJobs drains them on its caller's thread, handing
 * each intent to the receiver stored with it. Enqueueing only adds; nothing is delivered before
 * processJobs runs.
 */
package push;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queues intents for their message receivers and hands them on; priority messages go first.
 */
public final class JobHandlerService {
    public static final ConcurrentLinkedQueue<QueuedMessage> jobQueue = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<QueuedMessage> priorityQueue = new ConcurrentLinkedQueue<>();

    private JobHandlerService() {
    }

    public static void enqueue(Context context, QueuedMessage message) {
        jobQueue.add(message);
    }

    public static void enqueuePriority(Context context, QueuedMessage message) {
        priorityQueue.add(message);
    }

    /**
     * Hands every queued intent to its receiver, priority messages first.
     */
    public static void processJobs(Context context) {
        QueuedMessage message;
        // Because of short-circuiting, jobQueue is polled only when priorityQueue is empty.
        // priorityQueue is checked again on every pass, so a priority message added mid-drain goes
        // before the remaining jobs.
        while ((message = priorityQueue.poll()) != null || (message = jobQueue.poll()) != null) {
            message.receiver.onReceive(context, message.intent);
        }
    }

    public static final class QueuedMessage {
        public final Intent intent;
        public final MessageReceiver receiver;

        public QueuedMessage(Intent intent, MessageReceiver receiver) {
            this.intent = intent;
            this.receiver = receiver;
        }
    }
}
