package app.auth2

import com.melvotra.shop.auth.models.ForgotPasswordRequest
import com.melvotra.shop.auth.vm.AuthStepSevenViewModel
import app.warning2.Event
import app.wrappers.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun forgotPasswordSeven(email: String, viewModel: AuthStepSevenViewModel) {
    val request = ForgotPasswordRequest(email)
    viewModel.setLoading(true)
    val resource = viewModel.authRepo.forgotPassword(request)
    // Loading is cleared before branching; unlike the step-eight flow, success emits
    // PhoneEvent.PhoneEntered.
    viewModel.setLoading(false)

    if (resource is Resource.Success) {
        val message = resource.data.message
        viewModel.mutableLoginState.value = Event(PhoneEvent.PhoneEntered(email, message))
    } else if (resource is Resource.Error) {
        viewModel.showError(resource.exception.message)
    }
}

/**
 * The coroutine body the screen starts as
 * viewModelScope.launch(ForgotPasswordSevenCoroutine(email, viewModel, null)).
 * The last argument is the completion a compiled coroutine lambda takes; the callers pass null.
 */
class ForgotPasswordSevenCoroutine(
    private val email: String,
    private val viewModel: AuthStepSevenViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = forgotPasswordSeven(email, viewModel)
}
