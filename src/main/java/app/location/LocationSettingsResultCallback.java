/*
 * Reacts to a location settings check for the location picker. Status code 0 waits 1500 ms on a
 * background timer and then loads the last location on the UI thread. Status code 6 starts the
 * status's resolution flow for a result under request code 2. Any other code is ignored.
 */
package app.location;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsResultCallback implements ResultCallback {
    public final LocationPickerActivity owner;

    public LocationSettingsResultCallback(LocationPickerActivity locationPickerActivity) {
        this.owner = locationPickerActivity;
    }

    @Override // com.google.android.gms.common.api.ResultCallback
    public final void onResult(Result result) {
        LocationPickerActivity this$0 = this.owner;
        LocationSettingsResult result2 = (LocationSettingsResult) result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result2, "result");
        Status status = result2.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "result.status");
        int statusCode = status.getStatusCode();
        if (statusCode != 0) {
            // Any code other than 0 or 6 ends here with no feedback to the picker.
            if (statusCode != 6) {
                return;
            }
            try {
                // The result of the resolution comes back to the picker's activity result handling
                // under request code 2. If the intent can no longer be sent, the exception is
                // swallowed.
                status.startResolutionForResult(this$0, 2);
                return;
            } catch (IntentSender.SendIntentException unused) {
                return;
            }
        }
        // Each result creates a new Timer with its own thread. It is cancelled in finally after
        // the single run, so the thread does not linger even if the task throws.
        final Timer timer = new Timer();
        final DelayedLocationTask task = new DelayedLocationTask(this$0);
        // The 1500 ms delay runs before DelayedLocationTask, which then hands the work to the UI
        // thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 1500L);
    }
}
