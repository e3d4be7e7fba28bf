/*
 * Runs the final sign-up step: signup builds one registration request from the verified contact,
 * any local user details and the signed-in Firebase provider profile. On success it stores the
 * returned user and tokens, refreshes app settings and logs analytics, then posts a one-shot
 * result event; on failure it logs and shows the error. When neither source has an email,
 * emailRequiredLive asks the screen for one, and the screen fills email before calling signup
 * again.
 */
package com.melvotra.shop.auth.vm

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.auth.TokenStore
import app.auth2.ResendEvent
import app.callback.SocialSignInViewModel
import app.inapp.core.ShopHelper
import app.settings4.ShopDataSource
import app.warning2.Event
import app.wrappers.Resource
import authdata.AuthRepository
import com.facebook.CallbackManager
import com.melvotra.shop.auth.models.SignupRequest
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.User
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.launch

class AuthStepSixViewModel(
    private val authRepo: AuthRepository,
    private val firebaseAuth: FirebaseAuth,
    private val callbackManager: CallbackManager,
    private val settingsRepository: ShopDataSource,
    googleSignInClient: GoogleSignInClient,
    private val userPreferences: TokenStore,
    private val eventLogger: ShopView
) :
    SocialSignInViewModel(googleSignInClient, firebaseAuth, callbackManager, null) {

    /**
     * Starts at 3, becomes 1 after a successful registration and 2 after a failed one.
     */
    private var status = 3

    private val _signupResult = MutableLiveData<Event<ResendEvent>>()
    val signupResultLive: MutableLiveData<Event<ResendEvent>> = _signupResult

    /**
     * Only signup sets this, and only to true, so once an email has been asked for, every later
     * call checks the typed email.
     */
    private val _emailRequired = MutableLiveData<Boolean>()
    val emailRequiredLive: MutableLiveData<Boolean> = _emailRequired

    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val error: MutableLiveData<String> = MutableLiveData("")

    /**
     * Typed by the user; it is the last email fallback and is pattern-checked once an email is
     * required.
     */
    var email: String = ""
    // The screen reads these under its own names.
    val signupStatus get() = status
    @JvmField val errorMessage: MutableLiveData<String> = error
    // Whether the form is filled enough to submit (set as the user types); the button's colour.
    @JvmField val loadingState = MutableLiveData<Boolean>(false)
    val showToastEvent get() = messageEvent
    val loginResultLive get() = signupResultLive

    // Leaving the screen before sign-up succeeds drops the social sign-in it started from.
    fun resetSignupState() = signOut()

    fun signup(
        verifyCustomerResponse: VerifyCustomerResponse,
        socialProvider: SocialProvider?,
        referralCode: String?,
        user: User? = null
    ) {

        // provider entry of the current Firebase user that matches the user's own provider id
        val firebaseUserInfo =
            firebaseAuth.currentUser?.providerData?.single { it.providerId == firebaseAuth.currentUser?.providerId }

        // no local email && no social email: request it from the user
        if (user?.email.isNullOrBlank() && firebaseUserInfo?.email.isNullOrBlank()) {
            // Both the local email and the provider email are null or blank here; firebaseUserInfo
            // above comes from single, which throws unless exactly one provider entry matches, and
            // is null when nobody is signed in.
            _emailRequired.value = true
        }

        // validate email if email required
        if (_emailRequired.value == true && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // invalid email, show alert
            showError("Please enter valid email address")
            // Leaves before any loading state or network call, so the user can correct the address
            // and submit again.
            return
        }

        viewModelScope.launch {

            setLoading(true)
            val signupRequest = SignupRequest(
                contactNumber = verifyCustomerResponse.contactNumber,
                email = user?.email?.takeUnless { it.isBlank() } ?: firebaseUserInfo?.email?.takeUnless { it.isBlank() } ?: email,
                fcm = ShopHelper.getFcmToken(),
                fullName = user?.fullName ?: firebaseUserInfo?.displayName,
                password = user?.password,
                referralCode = referralCode?.trim(),
                socialProvider = socialProvider
            )

            val result = authRepo.register(signupRequest)
            // Loading ends before the result is examined, so it is cleared on success and on error
            // alike.
            setLoading(false)
            when (result) {
                is Resource.Success -> {
                    status = 1
                    val user = result.data
                    // Missing fields become 0L or empty strings; id and airliftId both take the
                    // returned airliftId, and the account is stored as verified with its email
                    // unverified.
                    val loggedInUser = com.melvotra.shop.data.User(
                        id = user.airliftId ?: 0L,
                        airliftId = user.airliftId ?: 0L,
                        authToken = user.authToken ?: "",
                        firstName = user.firstName ?: "",
                        lastName = user.lastName ?: "",
                        fullName = user.fullName ?: "",
                        dob = user.dob,
                        email = user.email ?: "",
                        contactNumber = user.contactNumber ?: "",
                        gender = user.gender,
                        verified = true,
                        emailVerified = false,
                        verificationCooldownTime = "",
                        resendCooldownTime = ""
                    )
                    ShopHelper.saveUser(loggedInUser)
                    userPreferences.saveTokens(user.authToken ?: "", user.refreshToken ?: "")
                    // Launched separately, so the analytics calls and the result event below do
                    // not wait for the settings refresh.
                    viewModelScope.launch {
                        settingsRepository.refreshAppSettings(true)
                    }
                    eventLogger.showEmptyState()
                    eventLogger.setUserLocation(loggedInUser, ShopHelper.getSelectedLocation())
                    eventLogger.saveUserProfile(
                        loggedInUser, ShopHelper.getSelectedCountry(), ShopHelper.getSelectedCity(), 0
                    )
                    _signupResult.value = Event(ResendEvent.Requested.INSTANCE)
                    // Any non-null referral code counts, including a blank one.
                    if (referralCode != null) {
                        eventLogger.trackEvent("Signup_Referral_Code")
                    }
                }

                is Resource.Error -> {
                    // Analytics gets an empty string for a null message, while showError gets the
                    // message as it is.
                    status = 2
                    eventLogger.showError(result.exception.message ?: "")
                    eventLogger.trackEvent("SIGNED_UP_ERROR")
                    showError(result.exception.message)
                }

                else -> {}
            }
        }
    }

    override fun onAuthResult(tokenResult: GetTokenResult) {

    }

}
