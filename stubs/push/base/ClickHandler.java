// Stand-in for the MoEngage push-base utilities (inbox writes, channel lookup), which no registry
// here serves. Push delivery is not rebuilt: nothing is written to an inbox.
package push.base;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

public final class ClickHandler {
    private ClickHandler() {
    }

    public static void writeToInbox(Context context, Bundle payload) {
    }

    public static void updateInbox(Context context, Bundle payload) {
    }

    public static boolean isNotificationChannelExists(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.getNotificationChannel(channelId) != null;
    }
}
