package app.auth2

import com.melvotra.shop.auth.models.ForgotPasswordRequest
import com.melvotra.shop.auth.vm.AuthStepEightViewModel
import app.warning2.Event
import app.wrappers.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun forgotPasswordEight(email: String, viewModel: AuthStepEightViewModel) {
    val request = ForgotPasswordRequest(email)
    viewModel.setLoading(true)
    val resource = viewModel.authRepo.forgotPassword(request)
    // Loading is cleared before branching, so it ends on both outcomes; other resource kinds emit
    // nothing.
    viewModel.setLoading(false)

    if (resource is Resource.Success) {
        val message = resource.data.message

        viewModel.loginState.value = Event(AuthEvent.PhoneSubmitted(email, message))
    } else if (resource is Resource.Error) {
        viewModel.showError(resource.exception.message)
    }
}

/**
 * The coroutine body the screen starts as
 * viewModelScope.launch(ForgotPasswordEightCoroutine(email, viewModel, null)).
 * The last argument is the completion a compiled coroutine lambda takes; the callers pass null.
 */
class ForgotPasswordEightCoroutine(
    private val email: String,
    private val viewModel: AuthStepEightViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = forgotPasswordEight(email, viewModel)
}
