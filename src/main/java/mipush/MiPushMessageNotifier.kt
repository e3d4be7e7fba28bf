/*
 * Runnable that MiPushController.notifyMessage posts to the main looper, so listener callbacks run
 * on the main thread. It turns notifyType into an ordinal through ModeCodes and hands the message
 * to every listener of the shared PushHelper: ordinal 1 calls onSelfHandledAvailable and ordinal 0
 * calls onMessageReceived. Any other ordinal reaches no listener.
 */
package mipush

import android.content.Context
import app.push.MiPushHelper as PushHelper
import enums.ModeCodes
import logger.Logger3
import push.PushMessage

/**
 * Runnable class to notify push message.
 */
internal class MiPushMessageNotifier(
    private val notifyType: Int,
    private val context: Context,
    private val message: PushMessage
) : Runnable {

    /**
     * Notifies incoming push message to registered listeners, depending on the ordinal of [notifyType].
     */
    override fun run() {
        try {
            when (ModeCodes.ordinal(notifyType)) {
                1 -> {
                    // The helper is created under its class lock only if it is still null at the
                    // second check, so concurrent first uses share one instance.
                    if (PushHelper.instance == null) {
                        synchronized(PushHelper::class.java) {
                            if (PushHelper.instance == null) {
                                PushHelper.instance = PushHelper()
                            }
                        }
                    }
                    val helper = PushHelper.instance as PushHelper
                    for (listener in helper.listeners) {
                        // Each listener is called in its own try, so one that throws is logged and
                        // the rest still get the message.
                        try {
                            listener.onSelfHandledAvailable(context, message)
                        } catch (e: Exception) {
                            Logger3.error(
                                "MiPush_4.0.1_MiPushController notifyNonMoEngageMessage() : ",
                                e
                            )
                        }
                    }
                }
                0 -> {
                    if (PushHelper.instance == null) {
                        synchronized(PushHelper::class.java) {
                            if (PushHelper.instance == null) {
                                PushHelper.instance = PushHelper()
                            }
                        }
                    }
                    val helper = PushHelper.instance as PushHelper
                    for (listener in helper.listeners) {
                        try {
                            listener.onMessageReceived(context, message)
                        } catch (e: Exception) {
                            Logger3.error(
                                "MiPush_4.0.1_MiPushController notifyNonMoEngageMessage() : ",
                                e
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures from the ordinal lookup, helper creation or cast, so run logs
            // instead of throwing on the main thread.
            Logger3.error("MiPush_4.0.1_MiPushController notifyNonMoEngageMessage() : ", e)
        }
    }
}
