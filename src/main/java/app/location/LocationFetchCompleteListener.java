/*
 * Handles the completion of a one-off location fetch for a location-aware component. A successful
 * task that carries a Location is handed to onLocationReceived, and then the fused provider stops
 * sending updates to the owner's location callback. A successful task with a null result, or a
 * failed task, leads to onLocationUnavailable instead. The owner must have its
 * mFusedLocationProviderClient and locationCallback set before a location arrives.
 */
package app.location;

import android.location.Location;

import com.melvotra.shop.ui.common.LocationAwareFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFetchCompleteListener implements OnCompleteListener {
    public final LocationAwareFragment owner;

    public LocationFetchCompleteListener(LocationAwareFragment locationAware) {
        this.owner = locationAware;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        LocationAwareFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // getResult is read only after isSuccessful, because on a failed task it throws instead of
        // returning.
        if (task.isSuccessful()) {
            Location location = (Location) task.getResult();
            if (location != null) {
                // The owner is notified before updates are removed, so it receives the fix even if
                // the removal step then throws.
                this$0.onLocationReceived(location);
                StringBuilder sb2 = new StringBuilder("a location found");
                sb2.append(location);
                Intrinsics.checkNotNullParameter(sb2.toString(), "message");
                // Removing updates after the first real fix ends the request. A missing client or
                // callback throws Kotlin's uninitialized-property exception rather than being
                // skipped.
                FusedLocationProviderClient fusedLocationProviderClient = this$0.mFusedLocationProviderClient;
                if (fusedLocationProviderClient != null) {
                    LocationCallback locationCallback = this$0.locationCallback;
                    if (locationCallback != null) {
                        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mFusedLocationProviderClient");
                throw null;
            }
            // A successful task with no last location is treated the same as a failure.
            this$0.onLocationUnavailable();
            StringBuilder sb3 = new StringBuilder("b location found");
            sb3.append(location);
            Intrinsics.checkNotNullParameter(sb3.toString(), "message");
            return;
        }
        this$0.onLocationUnavailable();
    }
}
