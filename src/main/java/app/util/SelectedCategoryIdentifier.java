/*
 * Opens the app-events user data preferences once, from the context FacebookSdk holds, and keeps
 * them in a static field. initialize must run before sharedPreferences is read, since the field
 * stays null until then.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the preferences that PreferenceWriteTask writes to, opened once on first use.
 */
public final class SelectedCategoryIdentifier {
    public static final SelectedCategoryIdentifier INSTANCE = new SelectedCategoryIdentifier();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static SharedPreferences sharedPreferences;

    private SelectedCategoryIdentifier() {
    }

    public void initialize() {
        // Once the flag is set, later calls return without reopening the file.
        if (initialized.get()) {
            return;
        }
        // MODE_PRIVATE keeps the file readable by this app alone.
        sharedPreferences = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.appevents.UserDataStore", Context.MODE_PRIVATE);
        initialized.set(true);
    }
}
