package app.auth2

import com.melvotra.shop.auth.models.ForgotPasswordRequest
import com.melvotra.shop.auth.vm.AuthStepEightViewModel
import app.warning2.Event
import app.wrappers.Resource

suspend fun forgotPasswordEight(email: String, viewModel: AuthStepEightViewModel) {
    val request = ForgotPasswordRequest(email)
    viewModel.setLoading(true)
    val resource = viewModel.authRepo.forgotPassword(request)
    // Loading is cleared before branching, so it ends on both outcomes; other resource kinds emit
    // nothing.
    viewModel.setLoading(false)

    if (resource is Resource.Success) {
        val message = resource.data.message

        viewModel.mutableLoginState.value = Event(AuthEvent.PhoneSubmitted(email, message))
    } else if (resource is Resource.Error) {
        viewModel.showError(resource.throwable.message)
    }
}
