/*
 * Bundles four unrelated operations whose single source field holds a different type per
 * constructor. The no-argument form serves the log prefix in serverSyncIfRequired, the AppHelper
 * form serves parseSettings and the Resources form serves transcode, while
 * handleNotificationSettings ignores source. Calling a method on an instance built another way
 * fails with ClassCastException at its cast.
 */
package sdk.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import app.image.drawable.SelectedCategoryIdentifier;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import app.settings.DefaultSettingsTransform;
import app.settings.SettingsData;
import app.settings.SettingsTransform;
import app.settings.SettingsTransformV3;
import app.shared.helpers.AppHelper;

import logger.Logger3;

import org.json.JSONObject;

import push.base.StorageModule;
import push.config.SdkConfig;
import push.model.NotificationPayload;
import push.storage.LocalStorage;
import push.storage.StorageManager;
import app.compliance.MoEDispatcher;

/**
 * Depending on the constructor, {@link #source} is a log tag, the {@link Resources} used for transcoding
 * or the {@link AppHelper} passed to the settings transforms.
 */
public final class PushProcessor implements BitmapTranscoder {
    public final Object source;

    public PushProcessor() {
        this.source = "PushBase_5.3.00_PushProcessor";
    }

    public PushProcessor(Resources resources) {
        this.source = resources;
    }

    public PushProcessor(AppHelper appHelper) {
        this.source = appHelper;
    }

    public final void handleNotificationSettings(
            Context context,
            NotificationPayload notificationPayload
    ) {
        SdkConfig instance = SdkConfig.getConfig();
        StorageManager storageManager = StorageModule.storageManager;
        // Double-checked locking on StorageModule.class creates the shared StorageManager once;
        // the re-read inside the lock picks up one stored by another thread in the meantime.
        if (storageManager == null) {
            synchronized (StorageModule.class) {
                storageManager = StorageModule.storageManager;
                if (storageManager == null) {
                    storageManager = new StorageManager(new LocalStorage(context, instance), instance);
                }
                StorageModule.storageManager = storageManager;
            }
        }
        // Storage follows the flag, but the settings below change only when it is true; a false
        // flag leaves them as they were.
        storageManager.storage.setEnabled(notificationPayload.dataSyncEnabled);
        if (notificationPayload.dataSyncEnabled) {
            SdkConfig.getConfig().settings.reportLimit = 5;
            SdkConfig.getConfig().settings.enabled = true;
        }
    }

    public final SettingsData parseSettings(JSONObject settingsJson) {
        SettingsTransform settingsTransform;
        try {
            // A missing or non-numeric settings_version throws JSONException, which is rethrown
            // unchanged below.
            int version = settingsJson.getInt("settings_version");
            String str = "FirebaseCrashlytics";
            // Any version but 3, such as 2, is logged and parsed with the default transform.
            if (version != 3) {
                Log.e(str, "Could not determine SettingsJsonTransform for settings version "
                        + version + ". Using default settings values.", null);
                settingsTransform = new DefaultSettingsTransform();
            } else {
                settingsTransform = new SettingsTransformV3();
            }
            return settingsTransform.parse((AppHelper) source, settingsJson);
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw only satisfies the compiler, and checked
            // throwables reach the caller unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    public final void serverSyncIfRequired(
            Context context,
            Bundle bundle
    ) {
        try {
            Logger3.log((String) source + " serverSyncIfRequired() : Sync APIs if required.");
            // A missing key, a null value, an empty object or an absent type field syncs nothing;
            // malformed JSON throws and is caught at the end.
            if (bundle.containsKey("moe_sync")) {
                String syncJson = bundle.getString("moe_sync");
                if (syncJson != null) {
                    JSONObject syncObject = new JSONObject(syncJson);
                    if (syncObject.length() != 0 && syncObject.has("type")) {
                        String requestType = syncObject.getString("type");
                        Logger3.log((String) source + " serverSyncIfRequired() : Request type: " + requestType);
                        if (requestType != null) {
                            // The hash test only narrows the candidates; the equals calls decide,
                            // so only exactly data or config triggers a sync and any other type is
                            // ignored.
                            int hashCode = requestType.hashCode();
                            if (hashCode != -1354792126) {
                                if (hashCode == 3076010 && requestType.equals("data")) {
                                    MoEDispatcher.getInstance(context).syncData();
                                }
                            } else if (requestType.equals("config")) {
                                MoEDispatcher.getInstance(context).syncConfig();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or dispatch ends here with the log prefix, so it never
            // reaches the caller.
            android.support.v4.media.a_2.k(new StringBuilder(), (String) source,
                " serverSyncIfRequired() : ", e);
        }
    }

    // Throws the given throwable as it is, also when it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure removes the cast at runtime, so the throwable passes through unwrapped.
        throw (T) th;
    }

    @Override
    public final Resource transcode(Resource resource, Options transcodeOptions) {
        // Uses the Resources held in source; the options are ignored.
        return SelectedCategoryIdentifier.toDrawableResource((Resources) this.source, resource);
    }
}
