/*
 * Runnable that makes sure the shared FirebaseHelper exists, creating it under a class-level lock
 * if needed, then writes one info log line containing the token per listener registered on it; any
 * Exception is logged rather than thrown.
 */
package firebase

import app.firebase.FirebaseHelper
import logger.Logger3

/**
 * Runnable class to notify push token.
 */
internal class FirebaseTokenNotifier(private val token: String) : Runnable {

    /**
     * Logs the push token once for every registered listener.
     */
    override fun run() {
        try {
            // Lazily creates the shared helper instance.
            if (FirebaseHelper.instance == null) {
                synchronized(FirebaseHelper::class.java) {
                    // Checked again inside the lock so two threads that both saw null still create
                    // only one helper.
                    if (FirebaseHelper.instance == null) {
                        FirebaseHelper.instance = FirebaseHelper()
                    }
                }
            }
            val helper = FirebaseHelper.instance as FirebaseHelper
            for (listener in helper.listeners) {
                try {
                    Logger3.info("FCM_5.1.01_FirebaseEventListener onTokenAvailable() : token: $token")
                } catch (e: Exception) {
                    Logger3.error("FCM_5.1.01_TokenHandler notifyListeners() : ", e)
                }
            }
        } catch (e: Exception) {
            Logger3.error("FCM_5.1.01_TokenHandler notifyListeners() : ", e)
        }
    }
}
