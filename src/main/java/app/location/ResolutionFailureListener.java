/*
 * Handles the outcome of a location settings check for a location-aware component. On success the
 * owner is told its settings are satisfied and then location updates start. A failure carrying a
 * ResolvableApiException starts the system resolution flow. Any other failure ends with no further
 * action.
 */
package app.location;

import android.content.IntentSender;

import com.melvotra.shop.ui.common.LocationAwareFragment;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionFailureListener implements OnCompleteListener {
    public final LocationAwareFragment owner;

    public ResolutionFailureListener(LocationAwareFragment locationAware) {
        this.owner = locationAware;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        LocationAwareFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // onLocationSettingsSatisfied runs before startLocationUpdates.
            this$0.onLocationSettingsSatisfied();
            this$0.startLocationUpdates();
            return;
        }
        StringBuilder sb2 = new StringBuilder("Exception");
        Throwable exception = task.getException();
        sb2.append(exception != null ? exception.getMessage() : null);
        Intrinsics.checkNotNullParameter(sb2.toString(), "message");
        // Only a resolvable failure can be fixed by the user, so only that kind starts a flow.
        if (task.getException() instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvableApiException = (ResolvableApiException) task.getException();
                Intrinsics.checkNotNull(resolvableApiException);
                // The outcome returns to the owner under its locationSettingsRequestCode. A
                // resolution intent that cannot be sent is swallowed.
                resolvableApiException.startResolutionForResult(this$0, this$0.locationSettingsRequestCode);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
