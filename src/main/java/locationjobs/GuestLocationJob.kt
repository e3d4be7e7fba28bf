package locationjobs

import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.ui.location.LocationSelectionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirm button's job for a guest (ActionClickListener kind 9): the location is already
 * saved; the app settings are fetched again for it, then the home screen opens with the extras
 * the location screen was started with.
 */
class GuestLocationJob(
    private val activity: LocationSelectionActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects only for its side effects, and every emitted value is ignored.
        activity.presenter.observe(true).collect {
        }
        activity.navigateTo(HostActivity::class.java, activity.intent?.extras, true, true)
    }
}
