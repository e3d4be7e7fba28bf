package push;

import android.content.BroadcastReceiver;

/**
 * A receiver of the app's push messages; PushService creates it by name and hands it each queued
 * intent.
 */
public abstract class MessageReceiver extends BroadcastReceiver {
}
