/*
 * Connection callbacks for the location picker's Google API client. A successful connection needs
 * no handling, and a suspended connection triggers a reconnect through the client the picker
 * currently holds.
 */
package app.location;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiConnectionListener implements GoogleApiClient.ConnectionCallbacks {
    public final LocationPickerActivity owner;

    public GoogleApiConnectionListener(LocationPickerActivity locationPickerActivity) {
        this.owner = locationPickerActivity;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnected(Bundle bundleExtra) {
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnectionSuspended(int cause) {
        // The client is fetched from the picker on each suspension, so a replaced client is the
        // one reconnected.
        GoogleApiClient googleApiClient = this.owner.getGoogleApiClient();
        // If the picker holds no client, no reconnect is attempted.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }
}
