package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes one string under a key fixed in the constructor, so only the value varies.
 */
public final class PreferenceWriteTask implements Runnable {
    public final String key;
    public final String value;

    public PreferenceWriteTask(String s) {
        this.key = "com.facebook.appevents.UserDataStore.internalUserData";
        this.value = s;
    }

    @Override
    public final void run() {
        SharedPreferences preferences;
        // When ca.a_2.b(this) is true the task returns without writing.
        if(ca.a_2.b(this)) {
            return;
        }
        try {
            SelectedCategoryIdentifier instance = SelectedCategoryIdentifier.INSTANCE;
            AtomicBoolean initialized = null;
            if(!ca.a_2.b(SelectedCategoryIdentifier.class)) {
                try {
                    initialized = SelectedCategoryIdentifier.initialized;
                }
                catch(Throwable throwable) {
                    ca.a_2.a(throwable, SelectedCategoryIdentifier.class);
                }
            }
            // Initializes SelectedCategoryIdentifier first so that its sharedPreferences is set
            // before the write.
            if(!initialized.get()) {
                SelectedCategoryIdentifier identifier = SelectedCategoryIdentifier.INSTANCE;
                if(!ca.a_2.b(SelectedCategoryIdentifier.class)) {
                    try {
                        identifier.initialize();
                    }
                    catch(Throwable throwable) {
                        ca.a_2.a(throwable, SelectedCategoryIdentifier.class);
                    }
                }
            }
            SharedPreferences fallback = null;
            SelectedCategoryIdentifier current = SelectedCategoryIdentifier.INSTANCE;
            if(ca.a_2.b(SelectedCategoryIdentifier.class)) {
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
                    // A failure here goes to ca.a_2.a and leaves preferences null.
                    ca.a_2.a(throwable, SelectedCategoryIdentifier.class);
                    preferences = fallback;
                }
            }
            // apply() updates memory at once and writes to disk in the background without
            // reporting the result.
            preferences.edit().putString(this.key, this.value).apply();
        }
        catch(Throwable throwable) {
            // Every failure in the steps above ends here and is not rethrown.
            ca.a_2.a(throwable, this);
        }
    }
}
