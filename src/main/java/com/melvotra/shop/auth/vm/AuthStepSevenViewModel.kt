/*
 * Runs a sign-in step that accepts a contact number with a password or a social provider token,
 * sends it to the auth repository, and reports the outcome through loginState. Social sign-in
 * starts from the two click handlers via the inherited flow. Its token result enters login with no
 * contact number and an empty password. A recognised account is saved as the signed-in user along
 * with its tokens, and the step gets a Dismiss event. An unregistered social account only shows an
 * error, so no event is posted.
 */
package com.melvotra.shop.auth.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.auth.TokenStore
import app.auth2.PhoneEvent
import app.callback.SocialSignInViewModel
import app.inapp.core.ShopHelper
import app.settings4.ShopDataSource
import app.warning2.Event
import app.wrappers.Resource
import authdata.AuthRepository
import com.facebook.CallbackManager
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.data.User
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.launch

class AuthStepSevenViewModel(
    val authRepo: AuthRepository,
    client: GoogleSignInClient,
    auth: FirebaseAuth,
    callbackManager: CallbackManager,
    val settingsRepository: ShopDataSource,
    val userPreferences: TokenStore,
    val eventLogger: ShopView
) : SocialSignInViewModel(client, auth, callbackManager, eventLogger) {
    private val callbackManager3 = callbackManager
    @JvmField
    val mutableLoginState = MutableLiveData<Event<PhoneEvent>>()
    /**
     * This is the same instance as mutableLoginState, not a read-only view.
     */
    val loginState: MutableLiveData<Event<PhoneEvent>> = mutableLoginState
    /**
     * No method here writes this field; login reports progress through setLoading instead.
     */
    var loading = MutableLiveData<Boolean>(false)

    var pendingEmail = ""

    var verifyCustomerResponse: VerifyCustomerResponse? = null
    var socialProvider: SocialProvider? = null
    // The binding's names: busy is the request flag setLoading sets (the form takes no taps meanwhile);
    // the two social rows sign in with Facebook and Google, in the order of the other steps' bindings.
    @JvmField val busy = isLoading
    fun onSocialLayoutClick() = signInWithFacebook()
    fun onContentLayoutClick() = signInWithGoogle()
    override fun onAuthResult(tokenResult: GetTokenResult) {
        viewModelScope.launch {
            val socialProvider = SocialProvider(type = tokenResult.signInProvider ?: "", token = tokenResult.token)
            // With a null verify response, contactNumber in the request is null; the password is
            // empty and no account linking is asked for.
            login(null, socialProvider, "", false)
        }
    }

    /**
     * Every argument goes into a single SignInRequest, and only contactNumber is taken from
     * verifyCustomerResponse. Any of them may be null, and linkSocialAccount is sent as given.
     */
    fun login(
        verifyCustomerResponse: VerifyCustomerResponse?,
        socialProvider: SocialProvider?,
        password: String?,
        linkSocialAccount: Boolean
    ) {
        viewModelScope.launch {
            setLoading(true)
            val result = authRepo.signIn(
                request = SignInRequest(
                    contactNumber = verifyCustomerResponse?.contactNumber,
                    fcm = ShopHelper.getFcmToken(),
                    linkSocialAccount = linkSocialAccount,
                    password = password,
                    socialProvider = socialProvider
                )
            )
            // Loading is cleared before the result is inspected, so it is reset on success and
            // error alike.
            setLoading(false)
            if (result is Resource.Success) {
                val data = result.data
                // Only an explicit false takes this path, and a null value counts as registered.
                // Nothing is posted to loginState; the user sees an error and SOCIAL_DEAD_END_LOOP
                // is tracked.
                if (data.socialLoginExist == false) {
                    showErrorMessage("Social Account is not registered yet, please try with other option.")
                    eventLogger.trackEvent("SOCIAL_DEAD_END_LOOP")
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
                    // The user above uses airliftId for both id and airliftId, with 0L when it is
                    // absent. Null strings become empty, and verified is always true.
                    ShopHelper.saveUser(user)
                    userPreferences.saveTokens(data.authToken ?: "", data.refreshToken ?: "")
                    // The settings refresh runs in its own coroutine, so the Dismiss event below
                    // is posted without waiting for it.
                    viewModelScope.launch {
                        settingsRepository.refreshAppSettings(true)
                    }
                    eventLogger.finishLoading()
                    eventLogger.setUserLocation(user, ShopHelper.getSelectedLocation())
                    eventLogger.showUserProfile(user)
                    // Dismiss is posted only after the user, tokens and analytics calls above have
                    // run.
                    mutableLoginState.setValue(Event(PhoneEvent.Dismiss.INSTANCE))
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
}
