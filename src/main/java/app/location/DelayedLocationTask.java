/*
 * A timer task that posts a kind-0 DeferredAction to the location picker's UI thread, which loads
 * the last known location.
 */
package app.location;

import java.util.TimerTask;

public final class DelayedLocationTask extends TimerTask {
    public final LocationPickerActivity owner;

    public DelayedLocationTask(LocationPickerActivity locationPickerActivity) {
        this.owner = locationPickerActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        LocationPickerActivity locationPickerActivity = this.owner;
        // Timer callbacks run off the UI thread, so the work is posted through runOnUiThread.
        locationPickerActivity.runOnUiThread(new DeferredAction(locationPickerActivity, 0));
    }
}
