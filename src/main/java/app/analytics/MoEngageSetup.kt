/*
 * Configures and starts the MoEngage SDK, then reports install or upgrade status and sends user
 * attributes to it. initMoEngage fills a MoEngage.Builder with sync, log, push-token and
 * notification settings, attaches the push listener to the shared PushBaseInstance, and creates
 * the MoEngage object. Working from that object's builder, it then sets the app id, registers the
 * activity and process lifecycle observers and queues a RemoteConfigTask. It finishes by calling
 * updateMoEngageCongigForNewApp, which reads and rewrites the stored version code in ShopHelper
 * preferences. setUserAttributes goes through the same MoEHelper singleton for the held context.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import app.compliance.RemoteConfigTask
import app.image.pipeline.LogWriter
import app.inapp.core.ShopHelper
import app.lifecycle.MoEActivityLifecycleCallbacks
import com.melvotra.shop.R
import com.melvotra.shop.data.User
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.MoEngage
import com.moengage.core.internal.lifecycle.MoELifeCycleObserver
import com.moengage.pushbase.push.PushMessageListener
import config.NotificationConfig
import config.PeriodicSyncConfig
import config.PushKitConfig
import config.RegistrationConfig
import logger.LogManager
import logger.LogWriterImpl
import logger.Logger
import pushbase.PushBaseInstance
import rich.util.BundleUtils
import config.SdkConfig
import task.EventTracker
import threading.ActivityScopeKt
import versioning.VersionCodeUtils

/**
 * context is used by setUserAttributes and the version check, and pushListener is handed to the
 * shared push instance during initMoEngage.
 */
class MoEngageSetup(
    val context: Context,
    val pushListener: PushMessageListener,
) {
    /**
     * The steps run in a fixed order: build the config, attach the listener, create the SDK
     * object, then handle app id, lifecycle hooks and remote config. The later steps read
     * instance.builder rather than the local builder.
     */
    fun initMoEngage(app: Application) {
        val builder =
            MoEngage.Builder(app)
        val periodicSyncConfig =
            PeriodicSyncConfig(true, true)
        builder.config.periodicSync = periodicSyncConfig
        // Log level is 3 here, and the verbose config dump further down only prints when the
        // config's level is 5 or more.
        builder.config.logConfig.level = 3
        val registrationConfig =
            RegistrationConfig(false)
        // FCM token registration gets false, while Push Kit registration below gets true.
        builder.config.pushConfig.fcm = registrationConfig
        val pushKitConfig =
            PushKitConfig(true)
        builder.config.pushConfig.pushKit = pushKitConfig
        val notificationConfig =
            NotificationConfig(
                R.drawable.ic_ot_bar,
                R.drawable.ic_ot_bar,
                R.color.white,
                null,
                true,
                true,
                true
            )
        builder.config.pushConfig.meta = notificationConfig
        // Lazily create the shared push instance before attaching the listener
        var pushBaseInstance: PushBaseInstance? = PushBaseInstance.instance
        // Double-checked locking: the read outside the lock skips locking once the instance
        // exists, and the second read inside the lock stops two threads from each creating one.
        if (pushBaseInstance == null) {
            synchronized(PushBaseInstance::class.java) {
                pushBaseInstance = PushBaseInstance.instance
                if (pushBaseInstance == null) {
                    pushBaseInstance = PushBaseInstance()
                }
                PushBaseInstance.instance = pushBaseInstance
            }
        }
        // pushBaseInstance is non-null here because both branches above leave it set, and the
        // listener is attached before MoEngage(builder) is constructed.
        pushBaseInstance!!.pushListener = pushListener
        val instance = MoEngage(builder)
        // Uses the same double-checked pattern as PushBaseInstance, so the process holds a single
        // LogManager.
        if (LogManager.instance == null) {
            synchronized(LogManager::class.java) {
                if (LogManager.instance == null) {
                    LogManager.instance = LogManager()
                }
            }
        }
        val logManager: LogManager = LogManager.instance
        // The lock is held across the check and the add, so concurrent callers neither create two
        // LogWriterImpl objects nor race on the writers set.
        synchronized(LogManager::class.java) {
            if (logManager.logcatWriter == null) {
                logManager.logcatWriter = LogWriterImpl()
            }
            val writer = logManager.logcatWriter
            val logWriter: LogWriter = Logger.writer
            if (writer != null) {
                // writers is cast to a mutable set, and if the cast or add throws, the exception
                // is swallowed and setup continues without this writer. Because it is a set, a
                // repeated call adds no duplicate.
                try {
                    (logWriter.writers as MutableSet<Any?>).add(writer)
                } catch (unused: Exception) {
                }
            }
        }
        val moEngageBuilder = instance.builder
        val application = moEngageBuilder?.application
        // When the builder or its application is missing, only an error is logged, and
        // updateMoEngageCongigForNewApp still runs at the end.
        if (moEngageBuilder == null || application == null) {
            Logger.error("Core_MoEngageinitialise() Builder/Context/Application is null. Cannot initialise SDK.")
        } else {
            val applicationContext: Context = application.applicationContext
            // FLAG_DEBUGGABLE is a single bit, so a non-zero AND means the installed app is marked
            // debuggable.
            MoEngage.isDebugBuild = (applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            if (!TextUtils.isEmpty("YOUR_MOENGAGE_APP_ID")) {
                // Debug builds report to the separate debug app id
                moEngageBuilder.config.appId = when {
                    BundleUtils.isNullOrEmpty("YOUR_MOENGAGE_APP_ID") -> null
                    else -> if (MoEngage.isDebugBuild) "YOUR_MOENGAGE_APP_ID_DEBUG" else "YOUR_MOENGAGE_APP_ID"
                }
                // A value of -1 counts as "icon not set", and these checks only warn without
                // stopping setup.
                if (moEngageBuilder.config.pushConfig.meta.largeIcon == -1) {
                    Logger.warn("Core_MoEngageinitialise() : Large icon not set")
                }
                if (moEngageBuilder.config.pushConfig.meta.smallIcon == -1) {
                    Logger.warn("Core_MoEngage initialise() : Small icon not set will not show notification")
                }
                if (!TextUtils.isEmpty(
                        moEngageBuilder.config.pushConfig.meta.tone
                    )
                ) {
                    // Strip the file extension from the tone name
                    val tone = moEngageBuilder.config.pushConfig.meta.tone
                    // Only the text after the last dot is removed, so "alert.sound.mp3" becomes
                    // "alert.sound", and a name without a dot is kept unchanged.
                    val toneName = if (tone.contains(".")) {
                        tone.substring(0, tone.lastIndexOf("."))
                    } else {
                        tone
                    }
                    moEngageBuilder.config.pushConfig.meta.tone = toneName
                }
                val optOutConfig =
                    moEngageBuilder.config.optOutConfig
                val arrayList = ArrayList<String>()
                val set = java.util.HashSet(arrayList)
                optOutConfig.optedOutActivityNames.addAll(
                    set
                )
                MoEHelper.getInstance(applicationContext)
                // With an application present, activity lifecycle callbacks are registered;
                // otherwise nothing is registered and only an info line is logged.
                if (moEngageBuilder.application != null) {
                    val moeHelper =
                        MoEHelper.getInstance(applicationContext)
                    val application2: Application? = moEngageBuilder.application
                    Logger.debug("MoEHelper: Auto integration is enabled")
                    if (application2 == null) {
                        Logger.warn("Core_MoEHelper registerActivityLifecycle() : Cannot register for lifecycle callbacks. Application instance is null.")
                    } else if (moeHelper.activityLifecycleCallbacks == null) {
                        val moEActivityLifecycleCallbacks =
                            MoEActivityLifecycleCallbacks()
                        moeHelper.activityLifecycleCallbacks = moEActivityLifecycleCallbacks
                        application2.registerActivityLifecycleCallbacks(
                            moEActivityLifecycleCallbacks
                        )
                    }
                } else {
                    Logger.info("Core_MoEngage initialise() : Segment integration is enabled. Will not register for lifecycle callbacks.")
                }
                // This must be assigned before the remote config task starts and before
                // SdkConfig.getConfig() is read further down.
                SdkConfig.instance = moEngageBuilder.config
                EventTracker.getInstance().execute(
                    RemoteConfigTask(
                        applicationContext, 0
                    )
                )
                val moeHelper2 =
                    MoEHelper.getInstance(applicationContext)
                // The lock makes the null check and the assignment of processLifecycleObserver one
                // step, so concurrent calls create at most one MoELifeCycleObserver.
                synchronized(MoEHelper::class.java) {
                    try {
                        Logger.info("Core_MoEHelper registerProcessLifecycleObserver() : ")
                        if (moeHelper2.processLifecycleObserver != null) {
                            Logger.info("Core_MoEHelperregisterProcessLifecycleObserver() : Observer already registered.")
                        } else {
                            moeHelper2.processLifecycleObserver =
                                MoELifeCycleObserver(moeHelper2.context.applicationContext)
                            // ProcessLifecycleOwner observers must be added on the main thread, so
                            // on any other thread the add is posted to the main looper and happens
                            // after this method returns.
                            if (ActivityScopeKt.isMainThread()) {
                                try {
                                    val observer = moeHelper2.processLifecycleObserver
                                    if (observer != null) {
                                        ProcessLifecycleOwner.get().lifecycle.addObserver(
                                            observer
                                        )
                                    }
                                } catch (e: Exception) {
                                    Logger.logException("Core_MoEHelper addObserver() : ", e)
                                }
                            } else {
                                Logger.info("Core_MoEHelper registerProcessLifecycleObserver() : Sdk not initialised on the Main thread. Moving to main thread and registering observer.")
                                // Lifecycle observers have to be added on the main thread
                                Handler(
                                    Looper.getMainLooper()
                                ).post {
                                    // The observer is re-read when the posted block runs, and a
                                    // null value at that point is skipped.
                                    moeHelper2.processLifecycleObserver?.let {
                                        ProcessLifecycleOwner.get().lifecycle.addObserver(it)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger.logException("Core_MoEHelper registerProcessLifecycleObserver(): ", e)
                    }
                }
                try {
                    // Logging is gated twice: release builds need isEnabledForReleaseBuild, and in
                    // either case only level 5 or higher prints the config and thread check.
                    if (SdkConfig.getConfig().logConfig.isEnabledForReleaseBuild || MoEngage.isDebugBuild) {
                        val level = SdkConfig.getConfig().logConfig.level
                        if (level >= 5) {
                            Logger.verbose(
                                "Core_MoEngage initialise() : Config: \n" + SdkConfig.getConfig()
                            )
                            Logger.verbose(
                                "Core_MoEngage initSdk(): Is SDK initialised on main thread: " + ActivityScopeKt.isMainThread()
                            )
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException("Core_MoEngage initialise() : ", e)
                }
            } else {
                Logger.error("Core_MoEngageinitialise() : App-id not passed. Cannot use MoEngage Platform")
            }
        }
        // This runs whether or not the SDK setup above succeeded.
        updateMoEngageCongigForNewApp(context)
    }

    private fun updateMoEngageCongigForNewApp(context: Context) {
        // -1 is the default when no version code has been stored yet.
        val versionCode = ShopHelper.getPreferences()
            .getInt("VERSION_CODE", -1)
        var type = 0
        // Examples: no stored code with the intro not shown gives type 1, and a stored valid code
        // such as 150 gives type 2. A stored 209, or a code rejected by isValidVersionCode, gives
        // 0, and then no status is sent.
        if (versionCode == -1 && !ShopHelper.getPreferences()
                .getBoolean("KEY_IS_APP_INTRO_SHOWED", false)
        ) {
            type = 1
        } else if (VersionCodeUtils.isValidVersionCode(versionCode) && versionCode < 209) {
            type = 2
        }
        if (type > 0) {
            MoEHelper.getInstance(
                context
            ).setAppStatus(type)
        }
        // 209 is written on every call, so after the first run the stored code is 209 and later
        // calls compute type 0.
        val edit = ShopHelper.getPreferences().edit()
        edit.putInt("VERSION_CODE", 209)
        edit.apply()
    }

    fun setUserAttributes(
        user: User
    ) {
        // A null full name is sent as an empty string, while the email is passed through as it is.
        MoEHelper.getInstance(context).setUserAttribute(
            "USER_ATTRIBUTE_USER_NAME",
            user.fullName ?: ""
        )
        MoEHelper.getInstance(context).setUserAttribute(
            "USER_ATTRIBUTE_USER_EMAIL",
            user.email
        )
        val moeHelper3 = MoEHelper.getInstance(context)
        val contactNumber = user.contactNumber
        // The mobile number is sent only when it is non-empty, so no call is made for a missing
        // number.
        if (!BundleUtils.isNullOrEmpty(contactNumber)) {
            moeHelper3
                .setUserAttribute("USER_ATTRIBUTE_USER_MOBILE", contactNumber)
        }
        // The unique id is the string form of airliftId.
        MoEHelper.getInstance(context).setUniqueId(user.airliftId.toString())
    }
}
