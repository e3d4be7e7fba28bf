/*
 * Provides one shared, stateless listener for Google API client connection failures; on a failure
 * it reads the picker's request code and checks that the result is not null, and does nothing
 * more.
 */
package app.location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFailedLogger implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * One shared instance; the class keeps no fields, so a single object can serve every client.
     */
    public static final ConnectionFailedLogger instance = new ConnectionFailedLogger();

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult it) {
        int requestCode = LocationPickerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
