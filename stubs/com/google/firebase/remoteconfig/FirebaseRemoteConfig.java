// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves. fetchAndActivate activates the values the console would publish, from a plain file: the
// one that -Dshop.remoteConfig names (./start --remote-config FILE), else stubs/remote-config.properties
// on the class path. A key reads its activated value, else the default the app sets, with the same
// rules as the real SDK (a boolean is true for "1", "true", "t", "yes", "y" or "on"; a key missing
// from both reads as false, 0 or "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> newDefaults) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : newDefaults.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Fetches the published values and activates them; true when they differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("shop.remoteConfig");
        Properties published = new Properties();
        try (InputStream in = file != null ? new FileInputStream(file)
                : FirebaseRemoteConfig.class.getResourceAsStream("/remote-config.properties")) {
            if (in == null) {
                throw new IOException("remote-config.properties is not on the class path");
            }
            published.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            Map<String, String> fetched = new HashMap<>();
            published.forEach((key, value) -> fetched.put((String) key, (String) value));
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    private String value(String key) {
        synchronized (defaults) {
            return activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        }
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && TRUE_PATTERN.matcher(value).matches();
    }

    public double getDouble(String key) {
        String value = value(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }
}
