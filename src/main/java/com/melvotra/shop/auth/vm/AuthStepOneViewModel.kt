/*
 * Handles social sign-in for the first auth step. When the inherited social flow delivers a
 * Firebase token result, onAuthResult sends the provider and token to the auth repository and
 * reports the outcome through loginState. A recognised account is stored as the signed-in user
 * with its tokens, and the screen gets a Back event. An unregistered account yields a
 * SocialProviderSelected event carrying the provider instead. The loading flag and error display
 * come from SocialSignInViewModel.
 */
package com.melvotra.shop.auth.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.auth.TokenStore
import app.auth2.AuthUiEvent
import app.callback.SocialSignInViewModel
import app.inapp.core.ShopHelper
import app.settings2.SettingsState
import app.settings4.ShopDataSource
import app.warning2.Event
import app.wrappers.Resource
import authdata.AuthRepository
import com.facebook.CallbackManager
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.data.Country
import com.melvotra.shop.data.User
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.launch

class AuthStepOneViewModel(
    client: GoogleSignInClient,
    auth: FirebaseAuth,
    callbackManager: CallbackManager,
    val authRepo: AuthRepository,
    val countriesUseCase: SettingsState,
    val settingsRepository: ShopDataSource,
    val userPreferences: TokenStore,
    val eventLogger: ShopView
) : SocialSignInViewModel(client, auth, callbackManager, eventLogger) {
    private val callbackManager2 = callbackManager
    val mutableLoginState = MutableLiveData<Event<AuthUiEvent>>()
    /**
     * loginState is the same LiveData instance as mutableLoginState, so observers of either see
     * every value set here.
     */
    val loginState: MutableLiveData<Event<AuthUiEvent>> = mutableLoginState

    override fun onAuthResult(tokenResult: GetTokenResult) {
        viewModelScope.launch {
            setLoading(true)
            // A missing provider name becomes an empty type string; the token is passed on as
            // given.
            val socialProvider = SocialProvider(type = tokenResult.signInProvider ?: "", token = tokenResult.token)
            val result = authRepo.signIn(
                SignInRequest(
                    socialProvider = socialProvider,
                    fcm = ShopHelper.getFcmToken()
                )
            )
            // Loading is cleared before the result is inspected, so it is reset on success and
            // error alike.
            setLoading(false)
            if (result is Resource.Success) {
                val data = result.data
                // Only an explicit false counts as unregistered; a null socialLoginExist falls
                // through to the signed-in branch. The provider is put in the event so the
                // observer can carry it to the next step.
                if (data.socialLoginExist == false) {
                    mutableLoginState.setValue(
                        Event(
                            AuthUiEvent.SocialProviderSelected(
                                socialProvider
                            )
                        )
                    )
                } else {
                    // register it as signedin
                    val user = User(
                        id = data.airliftId ?: 0L,
                        airliftId = data.airliftId ?: 0L,
                        authToken = data.authToken ?: "",
                        firstName = data.firstName ?: "",
                        lastName = data.lastName ?: "",
                        fullName = data.fullName ?: "",
                        dob = data.dob,
                        email = data.email ?: "",
                        contactNumber = data.contactNumber ?: "",
                        gender = data.gender,
                        verified = true,
                        false,
                        "",
                        "",
                        null,
                        null
                    )
                    // The user above maps a null airliftId to 0L for both id and airliftId and
                    // null strings to empty, and is always marked verified.
                    ShopHelper.saveUser(user)
                    // A null refresh token is stored as an empty string.
                    userPreferences.saveTokens(data.authToken ?: "", data.refreshToken ?: "")
                    // The settings refresh runs in its own coroutine, so the Back event below is
                    // posted without waiting for it.
                    viewModelScope.launch {
                        settingsRepository.refreshAppSettings(true)
                    }
                    eventLogger.finishLoading()
                    eventLogger.setUserLocation(user, ShopHelper.getSelectedLocation())
                    eventLogger.showUserProfile(user)
                    mutableLoginState.setValue(Event(AuthUiEvent.Back.INSTANCE))
                }

            } else if (result is Resource.Error) {
                // A null exception message is logged as empty but passed to showErrorMessage
                // unchanged. A result that is neither Success nor Error posts nothing.
                eventLogger.showMessage(result.exception.message ?: "")
                eventLogger.trackEvent("LOGGED_IN_ERROR")
                showErrorMessage(result.exception.message)
            }
        }
    }

    val countries = ArrayList<Country>()
    var selectedCountry: Country? = null
}
