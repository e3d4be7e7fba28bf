/*
 * Runnable that hands a push token to every listener of the shared PushHelper, creating the helper
 * with double-checked locking on first use; failures are logged rather than thrown.
 */
package mipush

import app.push.MiPushHelper as PushHelper
import logger.Logger3

/**
 * Runnable class to notify push token.
 */
internal class MiPushTokenNotifier(private val token: String) : Runnable {

    /**
     * Notifies push token to registered listeners.
     */
    override fun run() {
        try {
            if (PushHelper.instance == null) {
                synchronized(PushHelper::class.java) {
                    if (PushHelper.instance == null) {
                        PushHelper.instance = PushHelper()
                    }
                }
            }
            val helper = PushHelper.instance as PushHelper
            for (listener in helper.listeners) {
                // Per-listener try: a listener that throws is logged and the loop moves on to the
                // next one.
                try {
                    listener.onTokenAvailable(token)
                } catch (e: Exception) {
                    Logger3.error("MiPush_4.0.1_TokenHandler notifyListeners() : ", e)
                }
            }
        } catch (e: Exception) {
            Logger3.error("MiPush_4.0.1_TokenHandler notifyListeners: Exception: ", e)
        }
    }
}
