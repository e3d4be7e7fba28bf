/*
 * A view model for the account screen: it builds the menu list, turns menu clicks into LiveData
 * events for the fragment, and keeps a formatted rewards balance and referral count on hand. In
 * init, two coroutines start: one copies the rewards flow into the balance, the other runs the
 * customer-info reload. createMenuList reads the current balance and referralCode, so the menu
 * shows whatever those hold at the moment it is called.
 */
package com.melvotra.shop.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.account2.AccountMenuItem
import app.account2.GetMenuListUseCase
import app.account2.GetMenuListUseCaseParams
import app.auth.TokenStore
import consent.ConsentType
import app.cache.InMemoryCache
import app.callback.SocialSignInViewModel
import app.currency.CurrencyFormatter
import authdata.AuthRepository
import app.referral.program.ReferralProgramStateUseCase
import app.settings3.ProfileRepository
import app.settings4.ShopDataSource
import app.analytics.ShopView
import app.util.callback.ActionListener
import app.warning2.Event
import app.warning2.FlagSource
import app.warning2.ResourceProvider
import app.warning2.UserStore
import com.melvotra.shop.R
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.FirebaseAuth
import com.facebook.CallbackManager
import app.account2.ObserveReloadCustomerInfo
import app.account2.SignOut
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The Google, Firebase and Facebook clients go straight to SocialSignInViewModel; most other
 * dependencies are public vals, so code holding this view model can reach them too.
 */
class AccountViewModel(
    private val menuRepository: GetMenuListUseCase,
    val loadReferralCountUseCase: ReferralProgramStateUseCase,
    private val loginStatus: FlagSource,
    @JvmField val userCache: UserStore,
    @JvmField val resourceHandler: ResourceProvider,
    val inMemoryCache: InMemoryCache,
    val authRepository: AuthRepository,
    @JvmField val appInfoProvider: ActionListener,
    val settingsRepository: ShopDataSource,
    val profileRepository: ProfileRepository,
    @JvmField
    val eventLogger: ShopView,
    val currencyManager: CurrencyFormatter,
    private val userPreferences: TokenStore,
    firebaseAuth: FirebaseAuth,
    googleSignInClient: GoogleSignInClient,
    callbackManager: CallbackManager,
) : SocialSignInViewModel(googleSignInClient, firebaseAuth, callbackManager, null) {

    private val _menuItems = MediatorLiveData<List<AccountMenuItem>>()
    val menuItems: LiveData<List<AccountMenuItem>>
        get() = _menuItems

    private val _signInEvent = MediatorLiveData<Event<Unit>>()
    val signInEvent: LiveData<Event<Unit>>
        get() = _signInEvent

    /** The sign-in event as the guest actions' binding posts it. */
    @JvmField val mutableSignInEvent = _signInEvent

    private val _rewardsClickEvent = MediatorLiveData<Event<Unit>>()
    val rewardsClickEvent: LiveData<Event<Unit>>
        get() = _rewardsClickEvent

    private val _logoutEvent = MediatorLiveData<Event<Unit>>()
    val logoutEvent: MediatorLiveData<Event<Unit>>
        get() = _logoutEvent

    val mutableSupportEvent = MediatorLiveData<Event<Unit>>()
    val supportEvent: LiveData<Event<Unit>>
        get() = mutableSupportEvent

    private val _callEvent = MediatorLiveData<Event<String>>()
    val callEvent: LiveData<Event<String>>
        get() = _callEvent

    private val _toastMessage = MediatorLiveData<Event<String>>()
    val commonEvent: LiveData<Event<String>>
        get() = _toastMessage

    private val _termsEvent = MediatorLiveData<Event<ConsentType>>()
    val termsEvent: LiveData<Event<ConsentType>>
        get() = _termsEvent

    private val _navigationEvent = MediatorLiveData<Event<Int>>()
    val navigationEvent: LiveData<Event<Int>>
        get() = _navigationEvent

    /**
     * Emits one support item when first observed; its action id is the call-to-support one, so
     * clicking it is routed to handleCallSupport by onMenuItemClicked.
     */
    val supportMenuItem = liveData {
        emit(
            AccountMenuItem(
                resourceHandler.getString(R.string.call_to_customer_support),
                R.drawable.ic_call,
                R.id.action_accountFragment_to_callToSupport,
                null, 0, R.color.white, R.drawable.bg_blue, false, false, 0, 0, false,
                "CLICKED_CALL_TO_SUPPORT", false, false, 0, 253848
            )
        )
    }

    /**
     * Starts at "0", so a menu built before the rewards flow emits shows "0"; the collector in
     * init replaces it with the formatted total.
     */
    val mutableRewardsBalance = MediatorLiveData("0")
    val rewardsBalance: LiveData<String>
        get() = mutableRewardsBalance

    /**
     * Passed to the menu use case on each createMenuList call; nothing in this class assigns it,
     * so it stays empty unless other code sets it.
     */
    var referralCode = ""

    init {
        viewModelScope.launch {
            inMemoryCache.userStore.rewardsFlow.collectLatest {
                // Null emissions are skipped, so the balance keeps its previous value rather than
                // being cleared.
                it?.let {
                    mutableRewardsBalance.postValue(currencyManager.formatValue(it.total))
                }
            }
        }

        viewModelScope.launch {
            ObserveReloadCustomerInfo(this@AccountViewModel)()
        }
    }

    fun onMenuItemClicked(item: AccountMenuItem) {
        when {
            // Sign-out is checked before actionId, so a sign-out item never navigates even if it
            // carries an action id.
            item.isSignOut -> {
                viewModelScope.launch {
                    SignOut(this@AccountViewModel)()
                }
            }

            else -> when (item.actionId) {
                // Terms opens through a consent-type event carrying TNC rather than a plain
                // navigation id.
                R.id.action_accountFragment_to_webView -> _termsEvent.postValue(Event(ConsentType.TNC))
                R.id.action_accountFragment_to_callToSupport -> {
                    viewModelScope.launch {
                        handleCallSupport()
                    }
                }

                else -> item.actionId?.let { _navigationEvent.postValue(Event(it)) }
            }
        }

        // Analytics run for every click, whatever branch was taken above, using the item's event
        // name both as the screen name and, after resolveText, as the event.
        eventLogger.trackScreen(item.analyticsEventName)
        eventLogger.trackEvent(eventLogger.resolveText(item.analyticsEventName))
    }

    /**
     * Dials the support number of the stored app settings; nothing happens when none is set.
     */
    private suspend fun handleCallSupport() {
        // If the settings are null or carry no support number, no call event is posted.
        settingsRepository.fetchAppSettings()?.customerSupportNumber
            ?.let { _callEvent.postValue(Event(it)) }
    }

    override fun onAuthResult(tokenResult: GetTokenResult) {

    }

    fun createMenuList() {
        viewModelScope.launch {
            // A null balance is sent as an empty string; before the rewards flow emits, the params
            // are balance "0" and referralCode "".
            _menuItems.value =
                menuRepository.invoke(GetMenuListUseCaseParams(mutableRewardsBalance.value ?: "", referralCode))
        }
    }

    fun onRewardsClicked() {
        eventLogger.trackScreen("CLICKED_AIRLIFT_REWARDS")
        // Uses setValue rather than postValue, so this must be called on the main thread.
        _rewardsClickEvent.value = Event(Unit)
    }

    fun isLoggedIn() = loginStatus.isFlagSet()

    /**
     * Formats counts as completed over total; for example, 3 completed of 5 gives "3/5".
     */
    val referralCountText = inMemoryCache.userStore.referralCountFlow
        .map {
            "${it.completedReferrals}/${it.totalReferrals}"
        }.asLiveData()
}
