/*
 * Holds one static FirebaseRemoteConfig and reads flags and numbers from it. initialize must run
 * first: it applies fetch settings, loads default pairs from the remote_config_defaults XML
 * resource, starts a fetch-and-activate, and only then stores the instance. Each getter reads that
 * static field and throws Kotlin's UninitializedPropertyAccessException while it is null, so any
 * getter called before initialize returns fails. The is… and has… methods pass a fixed key to
 * getBoolean.
 */
package app.shop.support;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import app.shop.format.CurrencyFormatter;
import com.melvotra.shop.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.melvotra.shop.App;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigManager2 {
    /**
     * Written only as initialize's last statement, after defaults are queued and the fetch has
     * started.
     */
    public static FirebaseRemoteConfig remoteConfig;
    public static final RemoteConfigManager2 INSTANCE = new RemoteConfigManager2();

    public static final boolean getBoolean(String key) {
        FirebaseRemoteConfig config = remoteConfig;
        if (config != null) {
            return config.getBoolean(key);
        }
        // This call always throws, so the throw null below never runs; it only lets the method end
        // without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        throw null;
    }

    public static final void initialize() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "FirebaseRemoteConfig.getInstance()");
        RemoteConfigSettingsInit remoteConfigSettingsInit = RemoteConfigSettingsInit.INSTANCE;
        Intrinsics.checkNotNullParameter(remoteConfigSettingsInit, "init");
        // RemoteConfigSettingsInit fills the builder before build, so its one-hour minimum fetch
        // interval is part of the settings passed on.
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        remoteConfigSettingsInit.invoke(settingsBuilder);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // This runs asynchronously, and initialize does not wait for it.
        config.setConfigSettingsAsync(settings);
        Context context = App.Companion.getContext();
        // Stays empty when resources are missing. After an XML or IO error it keeps the entries
        // parsed so far. setDefaultsAsync runs in every case.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                // tagName is the element whose text is being read. entryKey and entryValue gather
                // one entry's pair and are reset when that entry closes.
                String tagName = null;
                String entryKey = null;
                String entryValue = null;
                // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // For an entry with key text limit and value text 5, the key sets entryKey
                        // to limit, the value sets entryValue to 5, and the closing entry tag
                        // stores limit→5. A later entry with the same key overwrites it, and one
                        // lacking either part is logged and dropped.
                        if (xml.getName().equals("entry")) {
                            if (entryKey != null && entryValue != null) {
                                defaults.put(entryKey, entryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // Clearing on every end tag keeps text that follows a closing tag from
                        // being credited to that tag.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagIndex = -1;
                        // 106079 and 111972721 are the hash codes of "key" and "value"
                        int hashCode = tagName.hashCode();
                        // tagIndex stays -1 for any name other than key or value; the equals
                        // checks reject other strings that share those hash codes.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                entryValue = xml.getText();
                            }
                        } else {
                            entryKey = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Copied into a map with Object values because setDefaultsAsync takes Map<String, Object>.
        config.setDefaultsAsync(new HashMap<String, Object>(defaults));
        // fetchAndActivate completes asynchronously; until it does, getters return the defaults or
        // previously activated values.
        config.fetchAndActivate().addOnCompleteListener(CurrencyFormatter.COMPLETE_LISTENER);
        remoteConfig = config;
    }

    public static final long getConnectionTimeOut() {
        FirebaseRemoteConfig config = remoteConfig;
        if (config != null) {
            // The double is truncated toward zero, so 30.9 becomes 30.
            return (long) config.getDouble("connection_time_out");
        }
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        throw null;
    }

    public static final double getDouble(String key) {
        FirebaseRemoteConfig config = remoteConfig;
        if (config != null) {
            return config.getDouble(key);
        }
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        throw null;
    }

    public static final long getLong(String key) {
        FirebaseRemoteConfig config = remoteConfig;
        if (config != null) {
            return config.getLong(key);
        }
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        throw null;
    }

    public static final boolean isOosAlternateItemEnabled() {
        return getBoolean("is_oos_alternate_item_enabled");
    }

    public static final boolean isReferralProgramV2Enabled() {
        return getBoolean("is_referral_program_v2_enabled");
    }

    public static final boolean isSocialLoginV2Android() {
        return getBoolean("is_social_login_v2_android");
    }

    public static final boolean isSponsoredProductEnabledAndroid() {
        return getBoolean("is_sponsored_product_enabled_android");
    }

    public static final boolean isUserGreylistingEnabled() {
        return getBoolean("is_user_greylisting_enabled");
    }

    // The rewards program the account screen's reward and voucher cards show (the flag the
    // profile's social rewards card follows).
    public static final boolean hasRewardsProgram() {
        return getBoolean("is_social_rewards_enabled");
    }
}
