/*
 * Runnable that stores one string under a fixed key in the SharedPreferences held by
 * SelectedCategoryIdentifier. It first initializes SelectedCategoryIdentifier if its flag is
 * unset, then reads its sharedPreferences and applies the write. Each access to
 * SelectedCategoryIdentifier, and the run as a whole, is wrapped so throwables go to
 * CrashShieldHandler.handleThrowable instead of escaping run.
 */
package app.util;

import android.content.SharedPreferences;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferenceWriteTask implements Runnable {
    /**
     * The same constant for every instance; only value varies.
     */
    public final String key;
    public final String value;

    public PreferenceWriteTask(String value) {
        this.key = "com.facebook.appevents.UserDataStore.internalUserData";
        this.value = value;
    }

    @Override
    public final void run() {
        SharedPreferences preferences;
        // When CrashShieldHandler.isObjectCrashing(this) is true the task returns without writing.
        if(CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            SelectedCategoryIdentifier instance = SelectedCategoryIdentifier.INSTANCE;
            AtomicBoolean initialized = null;
            if(!CrashShieldHandler.isObjectCrashing(SelectedCategoryIdentifier.class)) {
                try {
                    initialized = SelectedCategoryIdentifier.initialized;
                }
                catch(Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, SelectedCategoryIdentifier.class);
                }
            }
            // Calls initialize only while the flag is false, so a run that finds it set goes
            // straight to the write.
            if(!initialized.get()) {
                SelectedCategoryIdentifier identifier = SelectedCategoryIdentifier.INSTANCE;
                if(!CrashShieldHandler.isObjectCrashing(SelectedCategoryIdentifier.class)) {
                    try {
                        identifier.initialize();
                    }
                    catch(Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, SelectedCategoryIdentifier.class);
                    }
                }
            }
            SharedPreferences fallback = null;
            SelectedCategoryIdentifier current = SelectedCategoryIdentifier.INSTANCE;
            if(CrashShieldHandler.isObjectCrashing(SelectedCategoryIdentifier.class)) {
                preferences = fallback;
            }
            else {
                try {
                    preferences = SelectedCategoryIdentifier.sharedPreferences;
                    if(preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                }
                catch(Throwable throwable) {
                    // A failure here goes to CrashShieldHandler.handleThrowable and leaves preferences null.
                    CrashShieldHandler.handleThrowable(throwable, SelectedCategoryIdentifier.class);
                    preferences = fallback;
                }
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so run does not wait for the disk.
            preferences.edit().putString(this.key, this.value).apply();
        }
        catch(Throwable throwable) {
            // Throwables from anywhere in the body, the write included, are reported against this
            // task rather than SelectedCategoryIdentifier.
            CrashShieldHandler.handleThrowable(throwable, this);
        }
    }
}
