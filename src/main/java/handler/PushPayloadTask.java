/*
 * Runs as a task that makes sure one shared PushBaseInstance exists, creating it on first use
 * under a lock, then passes the stored context and payload to that instance's handler.
 */
package handler;

import android.content.Context;
import android.os.Bundle;

import pushbase.PushBaseInstance;
import task.TaskRunnable;

/**
 * Hands a push payload received on the main thread to the push handler off that thread.
 */
public final class PushPayloadTask implements TaskRunnable {
    public final Context context;
    public final Bundle payload;

    public PushPayloadTask(Context context, Bundle payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void run() {
        PushBaseInstance pushBase = PushBaseInstance.instance;
        // Double-checked creation: the lock is taken only while no instance is set, and the second
        // read inside it stops two threads from each creating one.
        if (pushBase == null) {
            synchronized (PushBaseInstance.class) {
                pushBase = PushBaseInstance.instance;
                if (pushBase == null) {
                    pushBase = new PushBaseInstance();
                    PushBaseInstance.instance = pushBase;
                }
            }
        }
        pushBase.handler.handlePayload(context, payload);
    }
}
