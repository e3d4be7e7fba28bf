/*
 * Host view model for the shop's main activity, which turns repositories, use cases and
 * remote-config flags into LiveData for the activity to observe. Construction launches long-lived
 * collectors in viewModelScope for cart count, warehouse changes, login state, cart empty state
 * and categories, plus a re-login check on IO. It also fetches the customer and the referral count
 * when the login flag is set. The liveData and asLiveData values do their work only once they gain
 * an observer.
 */
package com.melvotra.shop.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.analytics.WebEngageSession
import app.blocking.isBlocked
import app.cache.InMemoryCache
import app.cart.CartStateSource
import app.categories.CategoriesFlowUseCase
import app.categories.CategoriesRepository
import app.categories.NotificationProvider
import app.di2.BlockResult
import app.di2.BlockStateSource
import app.host.CartEmptyStateCollector
import app.host.observeCartItemsCount
import app.host.loadCategories
import app.host.observeLoginState
import app.host.ObserverDispatcher
import app.host.ReLoginCheckCoroutine
import app.host.WarehouseChangeCollector
import app.home.DistanceCalculator
import app.home.LiveLocationData
import app.home.LocationProvider
import app.inapp.core.ShopHelper
import app.product.base.BaseViewModel
import app.products.RewardThresholdChangeUseCase
import app.products.coroutines.RewardThresholdEvent
import app.referral.program.ReferralCountSyncUseCase
import app.settings2.CurrencyUseCase
import app.settings3.ProfileRepository
import app.settings4.ShopDataSource
import app.shop.support.RemoteConfigManager2
import app.util.callback.ActionListener
import app.warning2.CategoryTypeStore
import app.warning2.Event
import app.warning2.FlagSource
import app.warning2.LocationSource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.Product
import com.melvotra.shop.rewards.Rewards
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HostActivityViewModel(
    val dataRepository: CartStateSource,
    private val profileRepository: ProfileRepository,
    val settingsRepository: ShopDataSource,
    private val appInfoProvider: ActionListener,
    @JvmField val distanceMeter: DistanceCalculator,
    @JvmField val deliveryLocationProvider: LocationSource,
    private val liveLocationProvider: LocationProvider,
    @JvmField val inMemoryCache: InMemoryCache,
    val categoriesRepository: CategoriesRepository,
    val locationAndTokenUpdater: NotificationProvider,
    @JvmField val loginStatus: FlagSource,
    @JvmField val webEngageAuth: WebEngageSession,
    @JvmField val eventLogger: ShopView,
    private val remoteConfigs: RemoteConfigManager2,
    val loadAllCurrenciesUseCase: CurrencyUseCase,
    val loadAllCategoriesUseCase: CategoriesFlowUseCase,
    private val loadReferralCountUseCase: ReferralCountSyncUseCase,
    productRewardThresholdChangeUseCase: RewardThresholdChangeUseCase,
    private val environmentChecker: BlockStateSource,
    val selectedCategoryIdentifier: CategoryTypeStore
) : BaseViewModel() {
    var pendingQuery: String = ""

    val appVersionCode = MutableLiveData<Int>()

    val productLiveData = MutableLiveData<Event<Product>>()
    val productState: LiveData<Event<Product>> = productLiveData

    private val socialRewardsLiveData = MutableLiveData<Event<Pair<String?, String?>>>()
    val socialRewards: LiveData<Event<Pair<String?, String?>>> = socialRewardsLiveData

    private val emailUpdateLiveData = MutableLiveData<Event<Boolean>>()
    val emailUpdate: LiveData<Event<Boolean>> = emailUpdateLiveData

    private val marketingConsentLiveData = MutableLiveData<Event<Boolean>>()
    val marketingConsent: LiveData<Event<Boolean>> = marketingConsentLiveData

    val orderLiveData = MutableLiveData<Event<Pair<OrderModel, Boolean>>>()
    val order: LiveData<Event<Pair<OrderModel, Boolean>>> = orderLiveData

    /**
     * StartDestination has only Home, so any event sent here carries Home.
     */
    val startDestinationEvent = MutableLiveData<Event<StartDestination>>()
    val homeNavigation: LiveData<Event<StartDestination>> = startDestinationEvent

    @JvmField var showCategoriesScreen: Boolean = true

    /**
     * Collects loadAppSettings(true), and collectLatest cancels handling of an older emission when
     * a newer one arrives. Failed results and a missing or zero androidVersion do nothing. Any
     * positive version calls onDisabled, but only values above 209 are emitted; for example, 205
     * only calls onDisabled, while 210 calls it and emits 210.
     */
    val versionUpdate: LiveData<Int> = liveData {
        settingsRepository.loadAppSettings(true).collectLatest {
            if (it.isSuccess()) {
                val androidVersion = it.getOrNull()?.androidVersion ?: 0
                if (androidVersion > 0) {
                    appInfoProvider.onDisabled()
                    if (androidVersion > 209) emit(androidVersion)
                }
            }
        }
    }

    /**
     * This check and the three below it each run once, when their LiveData first becomes active. A
     * result that is not blocked emits nothing, so observers only ever receive blocking results.
     */
    val cloneAppDetected: LiveData<BlockResult> = liveData {
        val result = environmentChecker.isCloneApp()
        if (result.isBlocked) {
            emit(result)
        }
    }

    val emulatorDetected: LiveData<BlockResult> = liveData {
        val result = environmentChecker.isEmulator()
        if (result.isBlocked) {
            emit(result)
        }
    }

    val rootedDeviceDetected: LiveData<BlockResult> = liveData {
        val result = environmentChecker.isRootedDevice()
        if (result.isBlocked) {
            emit(result)
        }
    }

    val releaseDebuggableAppDetected = liveData {
        val result = environmentChecker.isReleaseDebuggableApp()
        if (result.isBlocked) {
            emit(result)
        }
    }

    /**
     * Feeds locationMediator through the source added in init; as a MediatorLiveData source, it is
     * observed only while the mediator itself has active observers.
     */
    private val locationLiveData = LiveLocationData(liveLocationProvider)

    @JvmField val locationMediator = MediatorLiveData<Event<Boolean>>()

    /**
     * The use case is invoked once, at construction. asLiveData collects the flow only while
     * observed, and each threshold event is wrapped in an Event before reaching the UI.
     */
    private val productFlow = productRewardThresholdChangeUseCase(Unit)
    val specialProduct: LiveData<Event<RewardThresholdEvent>> =
        productFlow.map { Event(it) }.asLiveData()

    /**
     * The collectors are launched rather than awaited, so they run alongside loadCustomerInfo and
     * loadReferralCount instead of before them.
     */
    init {
        viewModelScope.launch { observeCartItemsCount(this@HostActivityViewModel) }
        loadCustomerInfo()
        viewModelScope.launch { WarehouseChangeCollector(this@HostActivityViewModel).collect() }
        // The re-login check runs on Dispatchers.IO, unlike the other launches, which use
        // viewModelScope's default main dispatcher.
        viewModelScope.launch(Dispatchers.IO, block = ReLoginCheckCoroutine(this@HostActivityViewModel, null) as suspend CoroutineScope.() -> Unit)
        locationMediator.addSource(
            locationLiveData, ObserverDispatcher(
                this, 0
            )
        )
        loadReferralCount()
        viewModelScope.launch { observeLoginState(this@HostActivityViewModel) }
        viewModelScope.launch { CartEmptyStateCollector(this@HostActivityViewModel).collect() }
        viewModelScope.launch { loadCategories(this@HostActivityViewModel) }
        // The user attributes are set synchronously and only when ShopHelper returns a stored
        // user; a null user skips logging.
        val user = ShopHelper.getUser()
        user?.let { eventLogger.setUserAttributes(it) }
    }

    /**
     * Does nothing when the login flag is clear. The fetched value is passed to handleResult, and
     * its block casts that value to Customer.
     */
    fun loadCustomerInfo() {
        if (!loginStatus.isFlagSet()) return
        viewModelScope.launch {

            // At most one popup signal is chosen per fetch, in priority order: blocked, then
            // marketing consent, then no account, then social rewards. A blocked customer whose
            // email-update flag is off gets no signal at all, because the later branches are never
            // tried. Setting .value requires the main thread, which is viewModelScope's default
            // dispatcher.
            handleResult(profileRepository.fetchCustomer()) {
                val customer = it as Customer
                if (customer.isBlocked) {
                    if (RemoteConfigManager2.getBoolean("is_email_update_enabled")) {
                        emailUpdateLiveData.value = Event(customer.isBlocked)
                    }
                } else if (customer.promotionalConsent?.showConsentPopup == true) {
                    if (RemoteConfigManager2.getBoolean("is_marketing_consent_dialog_enabled")) {
                        marketingConsentLiveData.value = Event(true)
                    }
                } else if (!customer.hasAccount) {
                    // When the customer has no lastOrder, nothing is launched.
                    customer.lastOrder?.let { lastOrder ->
                        viewModelScope.launch(
                            block = LoadCustomerInfoCoroutine(
                                this@HostActivityViewModel,
                                lastOrder,
                                customer,
                                null
                            )
                        )
                    }
                } else if (RemoteConfigManager2.getBoolean("is_social_rewards_enabled")) {
                    socialRewardsLiveData.value =
                        Event(Pair(customer.avatarUrl, customer.referralCode))
                }

                // This runs whatever branch was taken above. A customer without rewards gets
                // zeroed Rewards, so the stored rewards are always replaced.
                val rewards = customer.rewards ?: Rewards(0.0, "", 0.0)
                val userStore = inMemoryCache.getUserStore()
                userStore.saveCustomer(customer)
                userStore.setRewards(rewards)
            }
        }
    }

    /**
     * After a sign-in: the customer, its popups and the stored rewards are loaded by
     * observeLoginState when the sign-in sets the login flag; loading them here too showed each
     * popup twice.
     */
    fun refreshUserData() {
    }

    /**
     * After a sign-in: the cart count and empty state come from the cart flows this view model
     * collects for its whole life, so there is nothing to load again.
     */
    fun refreshCartData() {
    }

    enum class StartDestination {
        Home
    }

    /**
     * Two gates apply, with the remote referral flag checked before the login flag. The load is
     * fire-and-forget, and nothing here reads its result.
     */
    fun loadReferralCount() {
        if (!RemoteConfigManager2.isReferralProgramV2Enabled()) {
            return
        }
        if (loginStatus.isFlagSet()) {
            viewModelScope.launch {
                loadReferralCountUseCase.loadReferralCount()
            }
        }
    }

    /**
     * Only delegates to super; the coroutines launched in viewModelScope are cancelled when the
     * view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }

}
