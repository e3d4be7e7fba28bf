/*
 * Verifies a phone number with the auth repository and routes the user by the account status that
 * comes back. verifyPhoneNumber joins the selected country's code to the number, calls
 * verifyCustomer, and maps the response's authType to a NewUser, ExistingUser or OtpVerified event
 * on mutableLoginState. Some of these cases also record an analytics event. VerifyPhoneCoroutine
 * wraps this call as a suspend lambda.
 */
package app.auth2

import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerRequest
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepOneViewModel
import app.account.AccountStatus
import app.warning2.Event
import app.wrappers.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun verifyPhoneNumber(viewModel: AuthStepOneViewModel, phoneNumber: String, provider: SocialProvider?) {
    viewModel.setLoading(true)
    // The country code goes directly before the number with no separator, so code "91" and number
    // "98765" give "9198765".
    val request = VerifyCustomerRequest(
        "${viewModel.selectedCountry?.code}$phoneNumber", provider,
    )
    val result = viewModel.authRepo.verifyCustomer(request)
    if (result is Resource.Success) {
        // Loading is cleared on success and on error; a Loading result keeps it on.
        viewModel.setLoading(false)

        val response: VerifyCustomerResponse = result.data

        // Four statuses post events. Any other status shows a fixed error message and posts no
        // event.
        when (response.authType) {
            AccountStatus.UNVERIFIED_USER -> viewModel.mutableLoginState.value = Event(
                AuthUiEvent.NewUser(response)
            )

            // Only verified users go to ExistingUser. That case is logged as a login start.
            AccountStatus.VERIFIED_USER -> {
                viewModel.mutableLoginState.value = Event(
                    AuthUiEvent.ExistingUser(response)
                )
                viewModel.eventLogger.trackEvent("Login_Started")
            }

            // LOCAL_SIGNUP and NEW_DEVICE post the same OtpVerified event and differ only in the
            // analytics name they record.
            AccountStatus.LOCAL_SIGNUP -> {
                        viewModel.mutableLoginState.value =
                            Event(AuthUiEvent.OtpVerified(response))

                viewModel.eventLogger.trackEvent("Signup_Started")
            }

            AccountStatus.NEW_DEVICE -> {
                viewModel.mutableLoginState.value =
                    Event(AuthUiEvent.OtpVerified(response))


                viewModel.eventLogger.trackEvent("Login_Started")
            }

            else -> viewModel.showError("Error while logging in.")
        }
    } else if (result is Resource.Loading) {
        viewModel.setLoading(true)
    } else if (result is Resource.Error) {
        viewModel.setLoading(false)
        // The message comes from the error's exception, and loading is cleared first so the error
        // is not shown under a spinner.
        viewModel.showError((result.exception.message))
    }
}

/**
 * The coroutine body the screen starts as
 * viewModelScope.launch(VerifyPhoneCoroutine(viewModel, phone, provider, null)).
 * The last argument is the completion a compiled coroutine lambda takes; the callers pass null.
 */
class VerifyPhoneCoroutine(
    private val viewModel: AuthStepOneViewModel,
    private val phoneNumber: String,
    private val provider: SocialProvider?,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the work runs in whatever coroutine invokes this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) = verifyPhoneNumber(viewModel, phoneNumber, provider)
}
