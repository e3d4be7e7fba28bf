package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import push.PushService;

/**
 * Runs one queued PushService intent on the service's executor. Mode 1 hands the intent to every
 * receiver of this package that is registered for its action; a bare intent has none.
 */
public final class IntentRunnable implements Runnable {
    public final Context context;
    public final Intent intent;
    public final int mode;

    public IntentRunnable(Context context, Intent intent, int mode) {
        this.context = context;
        this.intent = intent;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode != 1 || intent.getAction() == null) {
            return;
        }
        Intent query = new Intent(intent.getAction());
        query.setPackage(context.getPackageName());
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(query, 0);
        for (ResolveInfo resolveInfo : receivers) {
            PushService.startJob(context, intent, resolveInfo, false);
        }
    }
}
