package app.auth2

import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.auth.models.ChangePasswordRequest
import com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel

internal suspend fun ForgotPasswordVerificationViewModel.changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
    val changePasswordRequest =
        ChangePasswordRequest(oldPassword, newPassword, confirmPassword)
    setLoading(true)
    val result = authRepo.changePassword(changePasswordRequest)
    setLoading(false)

    if (result is Resource.Success) {
        val data = result.data
        // The server's success message is shown through the same error display.
        showError(data.message)

        // Dismiss is sent only on success; on error only the message is shown.
        otpLiveData.value = Event(OtpEffect.Dismiss)
    } else if (result is Resource.Error) {
        showError(result.exception.message)
    }
}
