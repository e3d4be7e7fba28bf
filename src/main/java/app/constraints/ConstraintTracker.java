/*
 * Base class that keeps the latest value of some tracked condition and pushes changes to
 * registered listeners, while subclasses supply getValue and start or stop the underlying
 * tracking. Reads and writes of the value and of the listener set inside these methods go through
 * one lock. Listener calls run on the main-thread executor, and tracking stops when the last
 * listener is removed.
 */
package app.constraints;

import android.content.Context;

import app.executor.ForegroundProcessor;
import app.executor.MainThreadExecutor;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public final ForegroundProcessor taskExecutor;
    public final Object lock;
    public final LinkedHashSet listeners;
    public T value;

    public abstract void startTracking();

    public abstract void stopTracking();

    public ConstraintTracker(Context context, ForegroundProcessor foregroundProcessor) {
        this.lock = new Object();
        // Keeps the application context so the tracker does not hold on to a shorter-lived context
        // that was passed in.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.listeners = new LinkedHashSet();
        this.taskExecutor = foregroundProcessor;
    }

    public abstract T getValue();

    // Stores a changed value and notifies a snapshot of the listeners on the main executor.
    public final void setValue(T obj) {
        synchronized (this.lock) {
            final T obj2 = this.value;
            // Equal values, including both null, are ignored, so listeners hear only real changes.
            if (obj2 == obj || (obj2 != null && obj2.equals(obj))) {
                return;
            }
            this.value = obj;
            // The listeners are copied under the lock so the posted task walks a fixed list even
            // if listeners change later.
            final List mutableList = new ArrayList<>(this.listeners);
            ((MainThreadExecutor) this.taskExecutor).mainExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    for (ConstraintListener constraintListener : (List<ConstraintListener>) mutableList) {
                        constraintListener.onConstraintChanged(obj);
                    }
                }
            });
        }
    }

    public final void removeListener(ConstraintListener<T> constraintListener) {
        synchronized (this.lock) {
            // stopTracking runs only when this call really removed a listener and left the set
            // empty; removing an unknown listener does nothing.
            if (this.listeners.remove(constraintListener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
