package mipush

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import appstate.AppStateListener
import com.moengage.core.MoEngage
import events.EventTracker
import logger.Logger3
import push.PushMessage
import sdk.AppStateMonitor
import config.SdkConfig
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Controller for Mi Push.
 */
internal object MiPushController : AppStateListener {

    private var scheduler: ScheduledExecutorService? = null

    /**
     * Registering at object initialisation makes the controller receive background transitions
     * from its first use. The monitor is created under its class lock if none exists yet.
     */
    init {
        val monitor = AppStateMonitor.instance ?: synchronized(AppStateMonitor::class.java) {
            val created = AppStateMonitor.instance ?: AppStateMonitor()
            AppStateMonitor.instance = created
            created
        }
        monitor.register(this)
    }

    /**
     * Initialises Mi Push if pre-conditions required for Mi Push initialisation are met.
     *
     * @param context Application context.
     */
    fun initMiPushIfRequired(context: Context) {
        Logger3.info("MiPush_4.0.1_MiPushController initMiPushIfRequired() : Will try to initialise Mi Push.")
        // The shared tracker is created at most once under its class lock. Submitting returns at
        // once, and the pre-condition checks and registration run later as a task.
        val tracker = EventTracker.instance ?: synchronized(EventTracker::class.java) {
            val created = EventTracker.instance ?: EventTracker()
            EventTracker.instance = created
            created
        }
        tracker.submit(MiPushInitTask(context))
    }

    /**
     * Schedules token registration retry.
     *
     * @param context Application context.
     */
    fun scheduleTokenRegistrationRetry(context: Context) {
        try {
            // Nothing is scheduled while the app is in the background.
            if (!MoEngage.isAppForeground) return
            Logger3.info("MiPush_4.0.1_MiPushController scheduleTokenRegistrationRetry() : Will schedule token registration retry.")
            // A scheduler stopped by goingToBackground rejects new tasks, so a fresh single-thread
            // scheduler replaces it.
            if (null == scheduler || scheduler!!.isShutdown) {
                scheduler = Executors.newScheduledThreadPool(1)
            }
            // Each call adds one more attempt after the configured number of seconds, and every
            // attempt reruns the full initialisation path.
            scheduler?.schedule(
                MiPushRetryTask(context),
                SdkConfig.getConfig().pushConfig.retryIntervalSeconds,
                TimeUnit.SECONDS
            )
        } catch (e: Exception) {
            Logger3.error("MiPush_4.0.1_MiPushController scheduleTokenRegistrationRetry() : ", e)
        }
    }

    /**
     * Shuts down the retry scheduler when app is going to background.
     *
     * @param context Application context.
     */
    override fun goingToBackground(context: Context) {
        try {
            Logger3.info("MiPush_4.0.1_MiPushController goingToBackground() : Will shutdown scheduler.")
            // shutdownNow drops pending retries. The next scheduleTokenRegistrationRetry call
            // builds a new scheduler.
            if (null != scheduler && !scheduler!!.isShutdown) {
                scheduler?.shutdownNow()
            }
        } catch (e: Exception) {
            Logger3.error("MiPush_4.0.1_MiPushController goingToBackground() : ", e)
        }
    }

    /**
     * Notifies incoming [PushMessage] for a notification.
     *
     * @param context Application context.
     * @param message Incoming [PushMessage].
     */
    fun notifyMessage(
        context: Context,
        message: PushMessage,
        notifyType: Int
    ) {
        // Listeners are always called on the main thread, whichever thread delivered the message.
        Handler(Looper.getMainLooper()).post(
            MiPushMessageNotifier(
                notifyType,
                context,
                message
            )
        )
    }

    /**
     * Checks whether the current process is the app's main process.
     *
     * @param context Application context.
     *
     * @return True if the current process is named after the package, false otherwise.
     */
    fun isMainProcessRunning(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.runningAppProcesses
        val mainProcess = context.packageName
        val myPid = android.os.Process.myPid()
        var isProcessRunning = false
        // This is true only when an entry has this process's pid and a name equal to the package
        // name, so a separately named process gives false.
        for (procInfo in procInfos) {
            if (procInfo.pid == myPid && mainProcess == procInfo.processName) {
                isProcessRunning = true
            }
        }
        return isProcessRunning
    }
}
