/*
 * Forwards a broadcast to PushService. The broadcast's extras and action are copied into a new
 * intent aimed at PushService, which is queued on that class's single-thread executor. The service
 * itself is then started with a bare component intent.
 */
package push;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;


import logging.Logger2;

public final class JobTriggerReceiver
extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, PushService.class);
        serviceIntent.putExtras(intent);
        serviceIntent.setAction(intent.getAction());
        Logger2.info("addjob PushMessageHandler " + serviceIntent);
        PushService.enqueueJob(context, serviceIntent);
        Intent intent2 = new Intent();
        ComponentName componentName = new ComponentName(context, PushService.class);
        intent2.setComponent(componentName);
        // Queuing happened first, so a failed start only loses the start call, not the job; the
        // exception is logged.
        try {
            context.startService(intent2);
        }
        catch (Exception exception) {
            Logger2.warn(exception.getMessage());
        }
    }
}
