package app.auth2

import app.account.AccountStatus
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerRequest
import com.melvotra.shop.auth.vm.AuthStepTwoViewModel

internal suspend fun AuthStepTwoViewModel.verifyUserWithPhoneNumber(phoneNumber: String?, providerName: SocialProvider) {

    setLoading(true)

    val result = authRepository.verifyCustomer(
        verifyCustomerRequest = VerifyCustomerRequest(
            username = selectedCountry?.code + phoneNumber,
            provider = providerName
        )
    )
    // Cleared before branching so loading ends on both success and error.
    setLoading(false)

    if (result is Resource.Success) {
        val customer = result.data
        // UNVERIFIED_USER and NEW_DEVICE both lead to Completed; VERIFIED_USER to Registered,
        // SOCIAL_SIGNUP to Confirmed; any other status shows a generic error.
        when (customer.authType) {
            AccountStatus.UNVERIFIED_USER -> countriesResult.value =
                Event(CountriesEvent.Completed(customer))

            AccountStatus.VERIFIED_USER -> countriesResult.value =
                Event(CountriesEvent.Registered(customer))

            AccountStatus.SOCIAL_SIGNUP -> countriesResult.value =
                Event(CountriesEvent.Confirmed(customer))

            AccountStatus.NEW_DEVICE -> countriesResult.value =
                Event(CountriesEvent.Completed(customer))

            else -> showError("Error while logging in.")
        }
    } else if (result is Resource.Error) {
        showError(result.exception.message)
    }
}
