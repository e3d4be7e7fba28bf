/*
 * Checks a phone number with the server in the second sign-in step and tells the screen what kind
 * of account it belongs to. The number is prefixed with the selected country's code and sent with
 * the optional social provider. On success, the account type picks which CountriesEvent is posted;
 * unknown types and failures show an error. VerifyUserCoroutine is a suspend-lambda class whose
 * invoke runs this function.
 */
package app.auth2

import app.account.AccountStatus
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerRequest
import com.melvotra.shop.auth.vm.AuthStepTwoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AuthStepTwoViewModel.verifyUserWithPhoneNumber(phoneNumber: String?, providerName: SocialProvider?) {

    setLoading(true)

    // selectedCountry comes from loadCountries, so the prefix depends on that having run.
    val result = authRepo.verifyCustomer(
        request = VerifyCustomerRequest(
            contactNumber = selectedCountry?.code + phoneNumber,
            socialProvider = providerName
        )
    )
    // Loading is cleared on both outcomes, before any event or error is posted.
    setLoading(false)

    if (result is Resource.Success) {
        val customer = result.data
        // UNVERIFIED_USER and NEW_DEVICE both post Completed, VERIFIED_USER posts Registered, and
        // SOCIAL_SIGNUP posts Confirmed; the screen can therefore tell those two groups and the
        // two single types apart.
        when (customer.authType) {
            AccountStatus.UNVERIFIED_USER -> countriesResultLive.value =
                Event(CountriesEvent.Completed(customer))

            AccountStatus.VERIFIED_USER -> countriesResultLive.value =
                Event(CountriesEvent.Registered(customer))

            AccountStatus.SOCIAL_SIGNUP -> countriesResultLive.value =
                Event(CountriesEvent.Confirmed(customer))

            AccountStatus.NEW_DEVICE -> countriesResultLive.value =
                Event(CountriesEvent.Completed(customer))

            else -> showError("Error while logging in.")
        }
    } else if (result is Resource.Error) {
        // Errors show the exception message, which may be null.
        showError(result.exception.message)
    }
}

/**
 * The coroutine body the screen starts as
 * viewModelScope.launch(VerifyUserCoroutine(viewModel, phone, provider, null)).
 * The last argument is the completion a compiled coroutine lambda takes; the callers pass null.
 */
class VerifyUserCoroutine(
    private val viewModel: AuthStepTwoViewModel,
    private val phoneNumber: String?,
    private val provider: SocialProvider?,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the stored number and provider are passed straight through.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyUserWithPhoneNumber(phoneNumber, provider)
}
