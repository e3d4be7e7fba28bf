/*
 * Schedules a job that syncs real-time triggers when the app goes to the background, and queues
 * RTT events for processing. The object's init attaches it to the shared SdkRegistry as a
 * lifecycle listener, so onAppBackground leads to scheduleSync and then scheduleFetchJob.
 * scheduleSync and enqueue both do nothing while DataUtils.config.isRttEnabled is false.
 */
package app.rtt

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.moengage.rtt.internal.RttSyncJob
import data.DataUtils
import events.RttEvent
import lifecycle.AppLifecycleListener
import logging.Logger
import processing.RttEventProcessor
import sdk.SdkConfig
import sdk.SdkRegistry
import tracking.EventTracker
import rich.util.BundleUtils
import java.util.Objects

internal object RttController : AppLifecycleListener {

    internal var enabled: Boolean = false

    init {
        // Creates the registry on first use; the second null check inside the class lock keeps two
        // threads from each storing a new instance.
        val registry = SdkRegistry.instance ?: synchronized(SdkRegistry::class.java) {
            val current = SdkRegistry.instance ?: SdkRegistry()
            SdkRegistry.instance = current
            current
        }
        registry.register(this)
    }

    override fun onAppBackground(context: Context) {
        // Any failure is logged here instead of reaching the lifecycle caller.
        try {
            Logger.v("RTT_1.2.00_RttController onAppBackground() : ")
            scheduleSync(context)
        } catch (e: Exception) {
            Logger.e("RTT_1.2.00_RttController onAppBackground() : ", e)
        }
    }

    /**
     * Will try to schedule a job in to sync realtime triggers
     * @param [context][android.content.Context]
     */
    fun scheduleSync(context: Context) {
        try {
            if (!DataUtils.config.isRttEnabled) {
                return
            }
            // A null rttConfig throws NullPointerException, which the catch below logs, so no job
            // is scheduled.
            Objects.requireNonNull(SdkConfig.getConfig().rttConfig)
            scheduleFetchJob(context, DataUtils.config.rttSyncDelay)
        } catch (e: Exception) {
            Logger.e("RTT_1.2.00_RttController onAppBackground() : ", e)
        }
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun scheduleFetchJob(context: Context, timeDiff: Long) {
        // Nothing is caught here; when called from scheduleSync, exceptions land in its catch.
        val componentName = ComponentName(context, RttSyncJob::class.java)
        // 91001 is the job id of the RTT sync job
        val builder = JobInfo.Builder(91001, componentName)
        // The job may run from timeDiff ms onward and must run by timeDiff + 3600000 ms; with a
        // delay of 60000 that window is 60000 to 3660000 ms.
        builder.setOverrideDeadline(timeDiff + 3600000)
        builder.setMinimumLatency(timeDiff)
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        // The job survives reboots only when the app may receive boot broadcasts
        if (BundleUtils.hasPermission(context, "android.permission.RECEIVE_BOOT_COMPLETED")) {
            builder.setPersisted(true)
        }
        val jobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // schedule runs inside the log message and only its result code is logged; with a fixed
        // id, a new call replaces any pending job with that id.
        Logger.v("RTT_1.2.00_RttController scheduleFetchJob() : Scheduling result: ${jobScheduler.schedule(builder.build())}")
    }

    /**
     * Hands the event to a [RttEventProcessor] run by the shared [EventTracker].
     * @param [context][android.content.Context]
     */
    fun enqueue(context: Context, rttEvent: RttEvent) {
        if (!DataUtils.config.isRttEnabled) {
            return
        }
        // Same double-checked lazy creation as the registry, so all events share one tracker.
        val tracker = EventTracker.instance ?: synchronized(EventTracker::class.java) {
            val current = EventTracker.instance ?: EventTracker()
            EventTracker.instance = current
            current
        }
        tracker.execute(RttEventProcessor(context, rttEvent))
    }
}
