/*
 * Fixes the device's location through the fused location provider, once per request. onCreate
 * builds the client, the high-accuracy request and the callback, so no fetch may start before it.
 * fetchCurrentLocation requires the permission, then has the settings checked;
 * startLocationUpdates starts live updates and a last-known-location read together. The two
 * request codes tie the permission answer and the settings-resolution answer back to this class.
 * The callback removes itself after its first non-empty batch, and onDestroy removes it again.
 */
package com.melvotra.shop.ui.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.melvotra.shop.R;

import java.util.List;

import app.core.ConfigDialogHelper;
import app.location.LocationFetchCompleteListener;
import app.location.OpenAppSettingsAction;
import app.location.ResolutionFailureListener;
import app.ui.base.LoaderActivity;

/**
 * An activity that finds the device's location once: fetchCurrentLocation asks for the permission,
 * has the location settings checked (ResolutionFailureListener), then takes the last known fix or
 * the first update (LocationFetchCompleteListener) and hands it to onLocationReceived; when there
 * is none, onLocationUnavailable runs; when the permission is refused, onContinue.
 */
public abstract class LocationAwareFragment extends LoaderActivity {
    /**
     * Only permission results with this code are handled; others stop after the super call.
     */
    public final int locationPermissionRequestCode = 101;
    /**
     * A result with this code resumes the fetch on RESULT_OK; any other result code reports that
     * no location can be had.
     */
    public final int locationSettingsRequestCode = 102;
    /**
     * Set in onCreate and null before it, as are the request and the callback.
     */
    public FusedLocationProviderClient mFusedLocationProviderClient;
    public LocationCallback locationCallback;
    public LocationRequest locationRequest;

    public abstract void onLocationReceived(Location location);

    public abstract void onLocationUnavailable();

    /**
     * Runs when the settings check passes, before the updates start.
     */
    public void onLocationSettingsSatisfied() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        this.locationRequest = LocationRequest.create();
        this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are requested every 2000 ms until the first batch arrives.
        this.locationRequest.setInterval(2000L);
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // A batch lists fixes oldest first, so the last entry is the newest. An empty
                // batch changes nothing, and updates keep running.
                List<Location> locations = result.getLocations();
                if (!locations.isEmpty()) {
                    // One fix is enough: updates stop once it is delivered.
                    onLocationReceived(locations.get(locations.size() - 1));
                    mFusedLocationProviderClient.removeLocationUpdates(locationCallback);
                }
            }
        };
    }

    /**
     * Runs when the permission is refused: the screen goes on without the device's location.
     */
    public void onContinue() {
    }

    public final void hideLoading() {
        dismissLoader();
    }

    public final void openActivity(Class<?> target, Bundle bundle, boolean clear, boolean needLogin) {
        navigateTo(target, bundle, clear, needLogin);
    }

    public final boolean hasLocationPermission() {
        // Either grant is enough, so a user who allows only approximate location still passes.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The loader stays up until a location arrives or none can be had.
     */
    public final void launchCurrentLocation() {
        // The loader is shown before the permission prompt, so it stays up while the user answers.
        showLoading();
        fetchCurrentLocation();
    }

    public final void fetchCurrentLocation() {
        if (!hasLocationPermission()) {
            // Both permissions are asked for at once; the answer arrives in
            // onRequestPermissionsResult with code 101.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, this.locationPermissionRequestCode);
            return;
        }
        // The check is built from the same request, so the settings must allow high-accuracy
        // updates.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addLocationRequest(this.locationRequest).build();
        LocationServices.getSettingsClient(this).checkLocationSettings(request)
                .addOnCompleteListener(new ResolutionFailureListener(this));
    }

    /**
     * Reached only after fetchCurrentLocation found the permission and the settings check
     * followed.
     */
    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        // Updates arrive on the main looper, so onLocationReceived runs on the UI thread.
        this.mFusedLocationProviderClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
        this.mFusedLocationProviderClient.getLastLocation().addOnCompleteListener(new LocationFetchCompleteListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != this.locationPermissionRequestCode) {
            return;
        }
        // The permission is checked again instead of reading grantResults, so granting either one
        // restarts the fetch from the settings check.
        if (hasLocationPermission()) {
            fetchCurrentLocation();
            return;
        }
        // Runs on every refusal; the settings dialog is added only when the system will not ask
        // again.
        onContinue();
        // Denied for good: the app's settings page is the only place left to grant it.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfigDialogHelper.showDialogWithDefaults(this, new OpenAppSettingsAction(this),
                    getString(R.string.location_permission_settings_msg), null, null, null, 8 | 16 | 32 | 64);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.locationSettingsRequestCode) {
            if (resultCode == RESULT_OK) {
                // The settings were fixed by the user, so updates start without a second settings
                // check.
                startLocationUpdates();
            } else {
                onLocationUnavailable();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Updates are still registered if no fix arrived before the screen closed.
        this.mFusedLocationProviderClient.removeLocationUpdates(this.locationCallback);
        super.onDestroy();
    }
}
