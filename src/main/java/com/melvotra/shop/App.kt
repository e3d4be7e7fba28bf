/*
 * Application subclass whose onCreate saves the base context in the companion, then brings up deep
 * linking, Firebase, remote config, Facebook events, WebEngage and MoEngage, requests the
 * messaging token and opens the local database. All of these steps run inside one try block, and
 * any exception is sent to Crashlytics instead of crashing startup. The companion and the nested
 * Helper object expose the saved context and a long toast to Kotlin and Java callers. They work
 * only after onCreate has run, because context is lateinit.
 */
package com.melvotra.shop

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import app.analytics.AppAnalyticsTracker
import app.analytics.MoEngageSetup
import app.di2.BaseApplication
import app.di2.TokenCompleteListener
import app.shop.support.RemoteConfigManager2
import com.melvotra.shop.data.localdb.RoomDB
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import io.branch.referral.Branch

class App : BaseApplication() {
    lateinit var moEngage: MoEngageSetup
    override fun onCreate() {
        super.onCreate()
        // Set before the try block so that context is available even when an SDK step below
        // throws.
        context = baseContext
        // The first exception skips every later step in this block, so a failure here can leave
        // the token request or database open undone.
        try {
            // The deep-link session client is created at most once.
            Branch.getAutoInstance(this)
            // Firebase is set up here, before the messaging token request further down in the same
            // block.
            FirebaseApp.initializeApp(this);
            RemoteConfigManager2.initialize()
            // The SDK is initialized before activateApp and newLogger, which follow it.
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this, null);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            FacebookSdk.setAdvertiserIDCollectionEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
            AppAnalyticsTracker.facebookLogger = AppEventsLogger.newLogger(this)

            val config = WebEngageConfig.Builder()
                .setWebEngageKey(getResources().getString(R.string.web_engage_key))
                .setDebugMode(false)
                .build();
            registerActivityLifecycleCallbacks(WebEngageActivityLifeCycleCallbacks(this, config));
            // moEngage is lateinit, so it must be assigned before this line runs. Otherwise the
            // access throws, and the catch skips the token request and database steps.
            moEngage.initMoEngage(this)


            // The token arrives asynchronously, and TokenCompleteListener receives it after
            // onCreate has returned.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(
                    TokenCompleteListener(
                        this
                    )
                )
            RoomDB.getInstance(baseContext)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object {
        lateinit var context: Context
        @JvmField
        var initialized = false
        @JvmField
        var sessionId = ""

        /** The helper under the name many of its readers use (App.helper.context, Java App.helper.getContext()). */
        @JvmField
        val helper = Helper

        /**
         * Runs once when the companion is first loaded, which turns on AppCompat's loading of
         * vector drawables from resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        fun appContext(): Context = context

        /** The app context under the name the complaint form's binding reads it by. */
        fun getInstance(): Context = context

        fun showToast(message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /** The context and toast of the companion as Java readers name them (App.Helper helper = App.helper; App.Helper.showToast). */
    object Helper {
        /**
         * Reads App.context on every access, so it reflects the current value and throws if
         * onCreate has not set it yet.
         */
        val context: Context get() = App.context

        @JvmStatic
        fun showToast(message: String) = App.showToast(message)
    }
}
