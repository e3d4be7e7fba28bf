package locationjobs

import com.melvotra.shop.main.HostActivity
import app.wrappers.Resource
import com.melvotra.shop.ui.location.LocationSelectionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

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
        // The flow goes on following the stored settings; the first value past Loading (the
        // fetched settings, or the error) ends the wait.
        activity.appSettingsUseCase.observe(true).first { it !is Resource.Loading }
        activity.navigateTo(HostActivity::class.java, activity.intent?.extras, true, true)
    }
}
