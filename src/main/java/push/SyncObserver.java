/*
 * Waits for a sync setting change and then replays the client's deferred intent. On each change it
 * copies the value from SettingsReader into client.syncState. A nonzero value stops observation
 * and, when the device is connected, processes and clears pendingIntent.
 */
package push;

import android.database.ContentObserver;
import android.os.Handler;

public final class SyncObserver extends ContentObserver {
    public final push.PushClient client;


    @Override
    public final void onChange(boolean flag) {
        this.client.syncState = settings.SettingsReader.getInstance(this.client.context).getValue();

        // A zero value leaves the observer registered, so later changes are checked again.
        if (0 != this.client.syncState.intValue()) {
            this.client.context.getContentResolver().unregisterContentObserver((ContentObserver)this);
            if (util.ConnectivityChecker.isConnected(this.client.context) && null != this.client.pendingIntent) {
                this.client.processIntent(this.client.pendingIntent);
                this.client.pendingIntent = null;
            }
        }
    }

    public SyncObserver(push.PushClient appStateListener, Handler handler) {
        super(handler);
        this.client = appStateListener;
    }


}
