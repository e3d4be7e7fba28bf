/*
 * Signs a customer in with either a typed password or a social token, and stores the session on
 * success. Social taps go to the base class, whose onAuthResult hands a SocialProvider to login.
 * login builds a SignInRequest, calls the repository, and then either shows an error or saves the
 * user and tokens, refreshes settings, and posts Back on loginState. loading is true from the
 * start of login until the repository answers.
 */
package com.melvotra.shop.auth.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.auth2.AuthEvent
import com.facebook.CallbackManager
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.data.User
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import app.warning2.Event
import kotlinx.coroutines.launch
import app.auth.TokenStore
import authdata.AuthRepository
import app.inapp.core.ShopHelper.Companion.getFcmToken
import app.inapp.core.ShopHelper.Companion.getSelectedLocation
import app.inapp.core.ShopHelper.Companion.saveUser
import app.settings4.ShopDataSource
import app.callback.SocialSignInViewModel
import app.wrappers.Resource

class AuthStepEightViewModel(

        val authRepo: AuthRepository,
        googleSignInClient: GoogleSignInClient,
        auth: FirebaseAuth,
        private val callbackManager: CallbackManager,

        private val settingsRepository: ShopDataSource,
        private val userPreferences: TokenStore,
        private val eventLogger: ShopView
) : SocialSignInViewModel(googleSignInClient, auth, callbackManager, eventLogger) {

    // One stream with the base's events, which the binding's social and skip taps post to.
    val loginState = events

    val publicLoginState: LiveData<Event<AuthEvent>> = loginState
    // The screen reads these under its own names.
    val uiEvent get() = publicLoginState
    val tracker get() = eventLogger

    /**
     * Drives the progress indicator. login sets it to true and clears it once signIn returns,
     * whatever the result.
     */
    var loading = MutableLiveData<Boolean>(false)

    lateinit var verifyCustomerResponse: VerifyCustomerResponse

    lateinit var socialProvider: SocialProvider

    @JvmField
    var password: String = ""

    // Whether a password is typed: it enables the sign-in button (the binding's text watcher sets it).
    @JvmField val isInputValid = MutableLiveData(false)

    // The binding's names: the two social buttons sign in with Facebook and Google, in the order of
    // the other steps' bindings; sign-in with the typed password.
    fun onPositiveButtonClick() = signInWithFacebook()
    fun onSecondPositiveButtonClick() = signInWithGoogle()
    fun signIn(customerVerification: VerifyCustomerResponse?, socialProvider: SocialProvider?, password: String, linkSocialAccount: Boolean) =
        login(customerVerification, socialProvider, password, linkSocialAccount)




    override fun onAuthResult(tokenResult: GetTokenResult) {
        viewModelScope.launch {
            // A null signInProvider becomes an empty type string.
            val socialProvider = SocialProvider(type = tokenResult.signInProvider ?: "", token = tokenResult.token)
            // The social path has no verification object, so the request carries a null contact
            // number, an empty password and no account linking.
            login(null, socialProvider, "", false)
        }
    }


    fun login(customerVerification: VerifyCustomerResponse?,
                      socialProvider: SocialProvider?, password: String, linkSocialAccount: Boolean) {
        // Set before the coroutine starts, so the indicator shows at once rather than after the
        // dispatch.
        setLoading(true)
        viewModelScope.launch {
            val loginRequest =
                    SignInRequest(
                            customerVerification?.contactNumber,
                            getFcmToken(),
                            linkSocialAccount,
                            password = password,
                            socialProvider = socialProvider)


            val result = authRepo.signIn(loginRequest)
            setLoading(false)

            // Only Success and Error are handled. Any other Resource posts no event and only
            // clears loading.
            if (result is Resource.Success) {
                val data = result.data

                // Only an explicit "false" means the social account has no customer behind it
                if (data.socialLoginExist == false) {
                    showError("Social Account is not registered yet, please try with other option.")
                    eventLogger.trackScreen("SOCIAL_DEAD_END_LOOP")
                } else {
                    // Missing fields become 0 or an empty string. airliftId fills both of the
                    // first two fields.
                    val user = User(
                            data.airliftId ?: 0,
                            data.airliftId ?: 0,
                            data.authToken ?: "",
                            data.firstName ?: "",
                            data.lastName ?: "",
                            data.fullName ?: "",
                            data.dob,
                            data.email ?: "",
                            data.contactNumber ?: "",
                            data.gender,
                            true,
                            false, "",
                            "", null, null
                    )

                    saveUser(user)
                    // Missing tokens are saved as empty strings rather than skipped.
                    userPreferences.saveTokens(data.authToken ?: "", data.refreshToken ?: "")
                    // Runs in its own coroutine, so the Back event below is posted without waiting
                    // for the settings refresh.
                    viewModelScope.launch {
                        settingsRepository.refreshAppSettings(true)
                    }

                    eventLogger.finishLoading()
                    eventLogger.setUserLocation(user, getSelectedLocation())
                    eventLogger.showUserProfile(user)
                    // Posting Back tells the screen that sign-in finished. This is the only
                    // success signal on loginState.
                    loginState.value = Event(AuthEvent.Back.INSTANCE)
                }


            } else if (result is Resource.Error) {

                // The logger receives an empty string when the message is null, but showError
                // below gets the raw, possibly null, message.
                eventLogger.showMessage(result.exception.message ?: "")
                eventLogger.trackScreen("LOGGED_IN_ERROR")

                showError(result.exception.message)
            }
        }
    }
}
