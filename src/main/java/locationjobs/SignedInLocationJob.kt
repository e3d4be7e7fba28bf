package locationjobs

import android.app.Activity
import app.wrappers.Resource
import com.melvotra.shop.ui.location.LocationSelectionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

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
        // The flow goes on following the stored settings; the first value past Loading (the
        // fetched settings, or the error) ends the wait.
        activity.appSettingsUseCase.observe(true).first { it !is Resource.Loading }
        activity.dismissLoader()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
