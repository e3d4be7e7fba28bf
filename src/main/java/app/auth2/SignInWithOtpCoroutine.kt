/*
 * Signs in an already verified customer with the OTP they entered. It builds a SignInRequest with
 * no password, the FCM token and the social provider, then on success with an existing social
 * login it builds a User from the response, saves it and the tokens, refreshes settings in the
 * background, logs events and posts SignedIn. Other outcomes show an error.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.inapp.core.ShopHelper
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepThreeViewModel
import com.melvotra.shop.data.User
import kotlinx.coroutines.launch

internal suspend fun AuthStepThreeViewModel.signInWithOtp(
    customer: VerifyCustomerResponse?,
    isNewUser: Boolean,
    otp: String,
    socialProvider: SocialProvider?,
) {
    setLoading(true)
    // customer must be non-null here; the !! throws otherwise. linkSocialAccount follows
    // isNewUser, so a new user's social account is linked during this sign-in.
    val result = authRepo.signIn(
        request = SignInRequest(
            contactNumber = customer!!.contactNumber,
            password = null,
            fcm = ShopHelper.getFcmToken(),
            linkSocialAccount = isNewUser,
            otp = otp,
            socialProvider = socialProvider
        ))
    // Loading ends before the result is inspected, so every branch below runs with loading off.
    setLoading(false)

    if (result is Resource.Success) {
        val authResponse = result.data
        // a missing flag counts as an existing social login
        if (authResponse.socialLoginExist != false) {
            // Missing response fields fall back to 0L or an empty string; dob and gender are
            // passed as they are, possibly null.
            val user = User(
                authResponse.airliftId ?: 0L,
                authResponse.airliftId ?: 0L,
                authResponse.authToken ?: "",
                authResponse.firstName ?: "",
                authResponse.lastName ?: "",
                authResponse.fullName ?: "",
                authResponse.dob,
                authResponse.email ?: "",
                authResponse.contactNumber ?: "",
                authResponse.gender,
                true,
                false,
                "",
                "",
                null,
                null,
            )
            ShopHelper.saveUser(user)
            // Absent tokens are stored as empty strings rather than skipped.
            userPreferences.saveTokens(authResponse.authToken ?: "", authResponse.refreshToken ?: "")
            // launch a background coroutine to sync settings
            viewModelScope.launch {
                // Running in its own coroutine, the refresh does not hold back the SignedIn event
                // below.
                settingsRepository.refreshAppSettings(true)
            }

            eventLogger.finishLoading()
            eventLogger.setUserLocation(user, ShopHelper.getSelectedLocation())
            eventLogger.showUserProfile(user)
            otpResultLive.value = Event(VerifyEvent.SignedIn.INSTANCE)
        } else {
            showError("Social Account is not registered yet, please try with other option.")
        }
    } else if (result is Resource.Error) {
        // The error is logged and tracked before being shown; a null message is logged as an empty
        // string.
        eventLogger.showMessage(result.exception.message ?: "")
        eventLogger.trackScreen("LOGGED_IN_ERROR")
        showError(result.exception.message)
    }
}
