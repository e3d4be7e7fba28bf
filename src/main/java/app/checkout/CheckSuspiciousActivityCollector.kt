/*
 * Republishes each warning state from the suspicious-activity checker into the view model as an
 * Event.
 */
package app.checkout

import app.warning2.Event
import com.melvotra.shop.ui.checkout.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest

class CheckSuspiciousActivityCollector(private val model: CheckoutViewModel) {
    /**
     * Suspends until the warning flow ends or the calling coroutine is cancelled.
     */
    suspend fun run() {
        model.suspiciousActivityChecker.warningState.collectLatest {
            model.suspiciousActivityEvent.value = Event(it)
        }
    }
}
