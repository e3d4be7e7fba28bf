/*
 * Callbacks for app open, logout, and showing a trigger for a tracked event.
 */
package trigger;

import android.content.Context;

import events.TrackingEvent;

public interface TriggerHandler {
    void onAppOpen(Context context);

    void onLogout(Context context);

    void showTrigger(Context context, TrackingEvent event);
}
