/*
 * Sends a change-password request from the forgot-password verification screen and reports the
 * outcome through the view model. Loading wraps the repository call. On success the server's
 * message goes through showError and an OtpEffect.Dismiss event is posted; on error only the
 * exception message is shown. ChangePasswordCoroutine is a suspend-lambda class whose invoke runs
 * this function.
 */
package app.auth2

import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.auth.models.ChangePasswordRequest
import com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ForgotPasswordVerificationViewModel.changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
    val changePasswordRequest =
        ChangePasswordRequest(oldPassword, newPassword, confirmPassword)
    // Loading is turned off right after the single suspend call returns, before either branch
    // runs, so it is cleared on both outcomes.
    setLoading(true)
    val result = authRepo.changePassword(changePasswordRequest)
    setLoading(false)

    if (result is Resource.Success) {
        val data = result.data
        showError(data.message)

        // Wrapping in Event lets the observer handle the dismiss once.
        otpEvent.value = Event(OtpEffect.Dismiss.INSTANCE)
    } else if (result is Resource.Error) {
        showError(result.exception.message)
    }
}

/**
 * The coroutine body the screen starts as
 * viewModelScope.launch(ChangePasswordCoroutine(username, otp, password, viewModel, null)).
 * The last argument is the completion a compiled coroutine lambda takes; the callers pass null.
 */
class ChangePasswordCoroutine(
    private val username: String,
    private val otp: String,
    private val password: String,
    private val viewModel: ForgotPasswordVerificationViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The stored strings are passed in constructor order; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changePassword(username, otp, password)
}
