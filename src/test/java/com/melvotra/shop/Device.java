package com.melvotra.shop;

import android.content.Context;
import android.os.storage.StorageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageManager;

/**
 * The device's part of the host (robolectric.properties lists these shadows for every run and test):
 * Google Play services are installed, and the app's files lie on the internal storage
 * volume, whose cache quota is 64 MiB.
 */
public final class Device {

    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(StorageManager.class)
    public static class Storage extends ShadowStorageManager {
        @Implementation
        protected UUID getUuidForPath(File path) {
            return StorageManager.UUID_DEFAULT;
        }

        @Implementation
        protected long getCacheQuotaBytes(UUID storageUuid) {
            return 64L * 1024 * 1024;
        }
    }
}
