/*
 * A general-purpose holder whose value takes a different shape depending on the constructor and
 * kind. The int constructor creates an empty collection, another stores any object as given, and
 * the FileLocator constructor stores the settings file with kind 6. Each method casts value to the
 * type it needs: File for loadCachedSettings, TriggerCondition for conditionToJson, EventLogger
 * for onEvent, Provider for get. Calling a method on a store of another shape throws
 * ClassCastException. toString gives a JSON form only for kind 7.
 */
package app.versioning;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import app.inapp.core.PackStore;
import app.inapp.core.PackStoreHolder;

import core.inject.Provider;

import qf.TriggerCondition;

import logger.Logger3;

import ld.BundleListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsStore implements Provider, BundleListener {

    public final Object value;
    public final int kind;

    public static volatile SettingsStore instance;

    public SettingsStore(int i) {
        this.kind = i;
        // Kind 1 gets an ArrayDeque, kind 3 a ConcurrentHashMap, and every other kind a HashSet.
        switch (i) {
            case 1:
                value = new ArrayDeque<>();
                break;
            case 3:
                value = new ConcurrentHashMap<>();
                break;
            default:
                value = new HashSet<>();
                break;
        }
    }

    /**
     * The kind is stored as given, with no check that it matches the type of obj.
     */
    public SettingsStore(Object obj, int i2) {
        this.kind = i2;
        this.value = obj;
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails, because the JSON
     * object is then never assigned.
     */
    public final JSONObject loadCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        JSONObject jSONObject = null;
        try {
            File file = (File) this.value;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            jSONObject = new JSONObject(nd.StreamUtils.streamToString(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // runs on every path, also with a null stream
            nd.StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * Returns null for a null store, and also when TriggerCondition.toJson or put throws, after
     * logging the exception.
     */
    public static JSONObject conditionToJson(SettingsStore settingsStore) {
        if (settingsStore == null) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("primary_condition", TriggerCondition.toJson((TriggerCondition) settingsStore.value));
            return jSONObject;
        } catch (Exception e) {
            Logger3.error("Trigger toJson() : Exception ", e);
            return null;
        }
    }

    /**
     * Passes each bundle to the EventLogger held in value with the fixed strings shown.
     */
    @Override // ld.BundleListener
    public final void onEvent(Bundle params) {
        ((bd.EventLogger) value).logEvent("clx", "_ae", params);
    }

    @Override
    public final String toString() {
        // Only kind 7 is rendered as JSON, with an indent of 4; a null JSON object or a
        // JSONException falls back to Object's default text.
        switch (kind) {
            case 7:
                try {
                    JSONObject jSONObject = conditionToJson(this);
                    if (jSONObject != null) {
                        return jSONObject.toString(4);
                    }
                } catch (JSONException e) {
                    //ignored
                }
                return super.toString();
            default:
                return super.toString();
        }
    }

    @Override // core.inject.Provider
    public final Object get() {
        Object obj = ((Provider) value).get();
        return new PackStoreHolder((PackStore) obj);
    }

    public SettingsStore(sd.FileLocator fileLocator) {
        this.kind = 6;
        // value becomes the File the locator returns for this name, which is the shape
        // loadCachedSettings expects.
        this.value = fileLocator.getFile("com.crashlytics.settings.json");
    }
}
