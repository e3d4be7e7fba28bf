package mipush

import android.content.Context

/**
 * Task for retry registration of token with Mi Push.
 */
internal class MiPushRetryTask(private val context: Context) : Runnable {

    override fun run() {
        // A retry reruns the whole initialisation, including every pre-condition check, through
        // the event tracker.
        MiPushController.initMiPushIfRequired(context)
    }
}
