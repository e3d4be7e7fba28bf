/*
 * Routes incoming push payloads, writes them to an inbox and creates notification channels, all
 * through one lazily created PushHelper. handlePushPayload2 chooses a path by thread: on the main
 * thread it queues a PushPayloadTask on EventTracker, elsewhere it hands the payload straight to
 * PushBaseInstance's handler. handlePushPayloadMap converts a string map to a Bundle and then
 * takes the same route. Every public method catches exceptions and logs them through Logger3
 * instead of throwing.
 */
package push.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import handler.PushPayloadTask
import logger.Logger3
import pushbase.PushBaseInstance
import task.EventTracker
import task.TaskRunnable
import rich.util.BundleUtils

class PushHelper private constructor() {
    val tag = "PushBase_5.3.00_PushHelper"

    companion object {
        private var instance: PushHelper? = null

        @JvmStatic
        fun getInstance(): PushHelper {
            // The first check skips the lock once an instance exists; the second check, inside the
            // lock, stops two first callers from each creating one.
            return instance ?: synchronized(PushHelper::class.java) {
                val created = instance ?: PushHelper()
                instance = created
                created
            }
        }
    }

    fun handlePushPayload2(context: Context, pushPayload: Bundle) {
        try {

            // On the main thread the payload is deferred as a task; on any other thread it is
            // handled synchronously on the calling thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                val tracker = EventTracker.instance ?: synchronized(EventTracker::class.java) {
                    val created = EventTracker.instance ?: EventTracker()
                    EventTracker.instance = created
                    created
                }
                tracker.addTask(PushPayloadTask(context, pushPayload))
            } else {
                val pushBase = PushBaseInstance.instance ?: synchronized(PushBaseInstance::class.java) {
                    val created = PushBaseInstance.instance ?: PushBaseInstance()
                    PushBaseInstance.instance = created
                    created
                }
                pushBase.handler.handlePayload(context, pushPayload)
            }
        } catch (e: Exception) {
            Logger3.error("PushBase_5.3.00_PushHelper handlePushPayload() : ", e)
        }
    }

    fun handlePushPayloadMap(context: Context, stringMap: Map<String, String>) {
        try {
            // If toBundle returns null, nothing is handled and nothing is logged.
            BundleUtils.toBundle(stringMap)?.apply {
                handlePushPayload2(context, this)
            }
        } catch (e: Exception) {
            Logger3.error("PushBase_5.3.00_PushHelper handlePushPayload() : ", e)
        }
    }

    fun writeMessageToInbox2(context: Context, pushPayload: Bundle?) {
        try {
            val tracker = EventTracker.instance ?: synchronized(EventTracker::class.java) {
                val created = EventTracker.instance ?: EventTracker()
                EventTracker.instance = created
                created
            }
            // writeToInbox runs before updateInbox within one task, and errors there are logged
            // inside the task; the outer catch covers only getting the tracker and submitting the
            // task.
            tracker.execute(object : TaskRunnable {
                override fun run() {

                    try {
                        Logger3.verbose("PushBase_5.3.00_PushHelper writeMessageToInbox() : Writing message to inbox.")
                        ClickHandler.writeToInbox(context, pushPayload)
                        ClickHandler.updateInbox(context, pushPayload)

                    } catch (e: Exception) {
                        Logger3.error("PushBase_5.3.00_PushHelper writeMessageToInbox() : ", e)
                    }
                }
            })
        } catch (e: Exception) {
            Logger3.error("PushBase_5.3.00_PushHelper writeMessageToInbox() : ", e)
        }
    }

    fun createNotificationChannel(
        context: Context, channelId: String?, channelName: String?, isVibrate: Boolean, isMute: Boolean,
    ) {
        // Notification channels exist only from API 26 (O) onwards, so older devices return
        // without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // An existing channel is left as it is, so the vibrate and mute flags passed here do not
        // change it.
        if (ClickHandler.isNotificationChannelExists(context, channelId)) {
            return
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(channelId, channelName, importance)
        mChannel.enableVibration(isVibrate)
        if (isMute) {
            // Clearing the sound mutes the channel; when isMute is false the channel keeps its
            // default sound, and its importance is always the default.
            mChannel.setSound(null, null)
        }
        notificationManager.createNotificationChannel(mChannel)
    }


}
