/*
 * Suspends for three seconds, then posts Event(false) to the view model's locationMediator. The
 * completion constructor argument is not used by invoke.
 */
package app.host

import app.warning2.Event
import com.melvotra.shop.main.HostActivityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LiveLocationDelayCoroutine(private val viewModel: HostActivityViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    delay(3000L)
    viewModel.locationMediator.value = Event(false)
}
}
