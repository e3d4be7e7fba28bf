/*
 * Turns a completed Google or Facebook sign-in into a Start event that carries the provider and
 * token. It does not call the repository here, so the screen observing socialAuthEvents decides
 * what to do next.
 */
package com.melvotra.shop.auth.vm

import androidx.lifecycle.MutableLiveData
import app.analytics.ShopView
import app.auth2.SocialAuthEvent
import com.facebook.CallbackManager
import com.melvotra.shop.auth.models.SocialProvider
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import app.warning2.Event
import authdata.AuthRepository
import app.callback.SocialSignInViewModel

class AuthStepFourViewModel(
        private val authRepo: AuthRepository,
        googleSignInClient: GoogleSignInClient,
        auth: FirebaseAuth,
        private val callbackManager: CallbackManager,
        private val eventLogger: ShopView
) : SocialSignInViewModel(googleSignInClient, auth, callbackManager, eventLogger) {
    /**
     * socialAuthEvents and authEvents are the same object, so a screen observing either name
     * receives each event.
     */
    private val mutableSocialAuthEvents = MutableLiveData<Event<SocialAuthEvent>>()
    val socialAuthEvents = mutableSocialAuthEvents
    // The binding's names for the tracker and this stream.
    @JvmField val shopView = eventLogger
    @JvmField val authEvents = mutableSocialAuthEvents


    override fun onAuthResult(tokenResult: GetTokenResult) {
        // A null signInProvider becomes an empty type string. The token is passed through as the
        // result gives it.
        val socialProvider = SocialProvider(type = tokenResult.signInProvider ?: "", token = tokenResult.token)
        mutableSocialAuthEvents.value = Event(SocialAuthEvent.Start(socialProvider))

    }
}
