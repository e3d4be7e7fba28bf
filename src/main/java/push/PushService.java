/*
 * Runs push work in the background and holds process-wide listener state. Intents arriving from
 * JobTriggerReceiver or onStart are wrapped in IntentRunnable jobs and run one at a time on a
 * static single-thread executor. startJob instead builds a receiver by reflection and hands it to
 * JobHandlerService's queues. handleMessage sorts incoming payloads by type and, for command
 * results, by command name, walking the command listener list under that list's lock. Both
 * listener lists and the executor are static, so every caller in the process shares them.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.Logger2;
import tasks.IntentRunnable;
import util.ClassResolver;

public final class PushService
extends BaseService {
    /**
     * Both lists are raw ArrayLists guarded by synchronizing on the list object itself; every
     * method here that reads or clears them holds that lock for the whole loop.
     */
    public static ArrayList jobListeners = new ArrayList();
    public static ArrayList commandListeners = new ArrayList();
    /**
     * One core and one maximum thread with an unbounded LinkedBlockingQueue: jobs run strictly in
     * submission order, and execute never rejects a job while the pool is running.
     */
    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue());

    /**
     * The class named in resolveInfo is created by reflection, so it needs a public no-argument
     * constructor and must be a MessageReceiver. The flag priority picks the priority queue. Any failure,
     * such as a bad class name or a failed cast, is logged and swallowed, so callers never see an
     * exception.
     */
    public static void startJob(Context context, Intent intent, ResolveInfo resolveInfo, boolean priority) {
        try {
            // Example: if resolveInfo names a class that is not a MessageReceiver, this cast fails
            // and nothing is queued.
            MessageReceiver receiver = (MessageReceiver) ClassResolver.loadClass(context, resolveInfo.activityInfo.name).newInstance();
            JobHandlerService.QueuedMessage queuedMessage = new JobHandlerService.QueuedMessage(intent, receiver);
            if (priority) {
                JobHandlerService.enqueuePriority(context.getApplicationContext(), queuedMessage);
            } else {
                JobHandlerService.enqueue(context.getApplicationContext(), queuedMessage);
            }
            new Intent(context.getApplicationContext(), JobHandlerService.class);
            JobHandlerService.processJobs(context);
        }
        catch (Throwable throwable) {
            Logger2.error(throwable);
        }
    }

    /**
     * Payloads that are neither PushMessage nor PushCommandResult fall through and return with no
     * effect. The same holds for command results whose command matches none of the names tested
     * below.
     */
    public static void handleMessage(Context context, Payload payload) {
        if (payload instanceof PushMessage) {
            PushMessage object;
            object = (PushMessage) payload;
            ArrayList arrayList = commandListeners;
            // The lock on commandListeners keeps this loop from racing with clearListeners.
            synchronized (arrayList) {
                for (PushListeners.CommandListener listener : (ArrayList<PushListeners.CommandListener>) commandListeners) {
                    String string = object.category;
                    PushService.isBlank(string);
                }
                return;
            }
        }
        if (payload instanceof PushCommandResult) {
            PushCommandResult object2;
            object2 = (PushCommandResult) payload;
            final String str = object2.command;
            if ("register".equals(str)) {
                List<String> object3 = object2.commandArguments;
                // Reading the first argument only when the list is non-null and non-empty avoids a
                // failure on commands sent without arguments.
                if (object3 != null && !object3.isEmpty()) {
                    final String arg = object3.get(0);
                }

                ArrayList arrayList = commandListeners;
                synchronized (arrayList) {
                    for (PushListeners.CommandListener listener : (ArrayList<PushListeners.CommandListener>) commandListeners) {
                    }
                    return;
                }
            }
            // These three commands share one path, keyed on the result's category.
            if ("set-alias".equals(str) || "unset-alias".equals(str) || "accept-time".equals(str)) {
                PushService.notifyCommandResult(object2.category);
                return;
            }
            if ("subscribe-topic".equals(str)) {
                List<String> object4 = object2.commandArguments;
                if (object4 != null && !object4.isEmpty()) {
                    final String arg = object4.get(0);
                }

                PushService.notifySubscribed(object2.category);
                return;
            } else {
                if (!"unsubscibe-topic".equals(str)) return;
                List<String> list2 = object2.commandArguments;
                if (list2 != null && !list2.isEmpty()) {
                    final String arg = list2.get(0);
                }

                String string2 = object2.category;
                ArrayList arrayList = commandListeners;
                synchronized (arrayList) {
                    for (PushListeners.CommandListener listener : (ArrayList<PushListeners.CommandListener>) commandListeners) {
                        PushService.isBlank(string2);
                    }
                    return;
                }
            }
        }
    }


    /**
     * The broadcast is limited to this app's package and to receivers holding the package's
     * MIPUSH_RECEIVE permission; a failure to send is logged, not rethrown.
     */
    public static void sendActivityFinish(Context context) {
        try {
            Intent intent;
            intent = new Intent();
            intent.setPackage(context.getPackageName());
            intent.setAction("action_clicked_activity_finish");
            context.sendBroadcast(intent, context.getPackageName() + ".permission.MIPUSH_RECEIVE");
        }
        catch (Exception exception) {
            Logger2.warn("callback sync error" + exception);
        }
    }

    public static void clearListeners() {
        ArrayList arrayList = commandListeners;
        synchronized (arrayList) {
            commandListeners.clear();
            return;
        }
    }

    public static void notifySubscribed(String string) {
        ArrayList arrayList = commandListeners;
        synchronized (arrayList) {
            for (PushListeners.CommandListener listener : (ArrayList<PushListeners.CommandListener>) commandListeners) {
                PushService.isBlank(string);
            }
            return;
        }
    }

    // True when the value is null or empty.
    public static boolean isBlank(String string) {
        return TextUtils.isEmpty(string) && TextUtils.isEmpty(null) || TextUtils.equals(string, null);
    }

    public static void drainJobs() {
        ArrayList arrayList = jobListeners;
        synchronized (arrayList) {
            for (PushListeners.JobListener listener : (ArrayList<PushListeners.JobListener>) jobListeners) {
            }
            return;
        }
    }

    public static void notifyCommandResult(String string) {
        ArrayList arrayList = commandListeners;
        synchronized (arrayList) {
            for (PushListeners.CommandListener listener : (ArrayList<PushListeners.CommandListener>) commandListeners) {
                PushService.isBlank(string);
            }
            return;
        }
    }

    /**
     * A null intent, or one arriving after the executor has been shut down, is dropped without
     * logging.
     */
    public static void enqueueJob(Context context, Intent intent) {
        if (intent != null && !executor.isShutdown()) {
            executor.execute(new IntentRunnable(context, intent, 1));
        }
    }

    /**
     * Counts only queued jobs: while the single worker is running the last job the queue is empty,
     * so this returns false.
     */
    @Override
    public final boolean hasPendingJobs() {
        ThreadPoolExecutor threadPoolExecutor = executor;
        if (threadPoolExecutor != null && threadPoolExecutor.getQueue() != null && executor.getQueue().size() > 0) {
            return true;
        }
        return false;
    }

    @Override
	public final IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public final void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		PushService.enqueueJob(this.getApplicationContext(), intent);
	}

    /**
     * Marker type that handleMessage dispatches on; it extends Serializable.
     */
    public interface Payload extends Serializable {}
}
