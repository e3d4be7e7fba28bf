package locationjobs

import android.app.Activity
import com.melvotra.shop.ui.location.LocationSelectionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirm button's job for a signed-in user whose location screen was opened from inside the
 * app (ActionClickListener kind 9, the loader already shown): the app settings are fetched again
 * for the saved location, then the screen closes with RESULT_OK.
 */
class SignedInLocationJob(
    private val activity: LocationSelectionActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects only for its side effects, and every emitted value is ignored.
        activity.presenter.observe(true).collect {
        }
        activity.dismissLoader()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
