package com.melvotra.shop

import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.a1_2
import app.analytics.AppAnalyticsTracker
import app.analytics.MoEngageSetup
import app.bootstrap.SdkBootstrap
import app.crash.CrashReporter
import app.delegate.Delegate
import app.di2.BaseApplication
import app.di2.TokenCompleteListener
import app.facebook.LogCategory
import app.sdk.SdkClient
import app.sdk.SdkSettings
import app.shop.support.RemoteConfigManager2
import app.sparse.ReferenceMap
import app.startup.StartupInitializer
import app.util.FacebookEvents
import app.util.FacebookLogger
import com.melvotra.shop.data.localdb.RoomDB
import com.facebook.FacebookSdk
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import java.lang.ref.WeakReference

class App : BaseApplication() {
    lateinit var moEngage: MoEngageSetup
    override fun onCreate() {
        super.onCreate()
        // Set first so showToast works; calling showToast before this assignment throws, since
        // context is lateinit.
        context = baseContext
        // Any exception is recorded and every later step is skipped, so startup can finish partly
        // initialized.
        try {
            // Locking on the class and checking for null means the client is created and attached
            // at most once. The instance is assigned before attach runs.
            synchronized(SdkClient::class.java) {
                if (SdkClient.instance == null) {
                    SdkSettings.flag = SdkSettings.readFlag(this)
                    val client = SdkClient.create(this, SdkSettings.readValue(this))
                    SdkClient.instance = client
                    SdkBootstrap.attach(client, this)
                }
            }
            StartupInitializer.initialize(this);
            RemoteConfigManager2.initialize()
            // The settings and logger below are applied only after the SDK is initialized.
            FacebookSdk.sdkInitialize(applicationContext)
            FacebookEvents.start(this, null);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            FacebookSdk.setAdvertiserIDCollectionEnabled(true);
            FacebookSdk.addLoggingBehavior(LogCategory.APP_EVENTS);
            AppAnalyticsTracker.facebookLogger = FacebookLogger(this)

            val config = WebEngageConfig.Builder()
                .setWebEngageKey(getResources().getString(R.string.web_engage_key))
                .setDebugMode(false)
                .build();
            registerActivityLifecycleCallbacks(WebEngageActivityLifeCycleCallbacks(this, config));
            // moEngage must already be assigned here. If it is not, the access throws and the
            // token and database steps are skipped.
            moEngage.initMoEngage(this)


            FirebaseMessaging.c().f()
                .addOnCompleteListener(
                    TokenCompleteListener(
                        this
                    )
                )
            // The result is discarded; this is called only for its side effect.
            RoomDB.getInstance(baseContext)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    companion object {
        lateinit var context: Context
        var initialized = false
        var sessionId = ""

        init {
            // Touches the delegate registry so its class is initialized before the flag is set
            val delegates: ReferenceMap<WeakReference<Delegate>> = Delegate.activeDelegates
            a1_2.a = true
        }

        fun showToast(message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
