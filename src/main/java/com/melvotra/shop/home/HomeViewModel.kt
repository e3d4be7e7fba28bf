/*
 * Holds the home screen's state as LiveData fields and fills them by launching one coroutine per
 * loader in viewModelScope: currency, categories, banners, recommended products, warehouse
 * observation and, for logged-in users only, order tracking. Each loader is a separate class that
 * receives this ViewModel as its argument, so the loaders and the screen share the fields declared
 * here. The instance also observes a lifecycle owner to pause and resume the order tracker. It
 * builds the live-tracking card model from an OrderEtaStatus.
 */
package com.melvotra.shop.home

import app.address.tasks.AddressStore
import app.analytics.ShopView
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.banners.CarousalBannerLiveData
import app.banners.CarousalRepository
import app.banners.LogSponsoredBannerEventUseCase
import app.product.base.ProductBaseViewModel
import app.cache.InMemoryCache
import app.cart.CartStateSource
import app.categories.CategoriesFlowUseCase
import com.melvotra.shop.R
import com.melvotra.shop.data.Category
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.ui.track.OrderEtaStatus
import app.warning2.Event
import app.warning2.FlagSource
import app.warning2.ResourceProvider
import app.settings2.CurrencyUseCase
import app.ads.LogAdClickEventUseCase
import app.home.LoadAllCurrenciesJob
import app.home.LoadCarousalBannersJob
import app.home.LoadCategoriesCoroutine
import app.home.LoadRecommendedCoroutine
import app.home.LogBannerCoroutine
import app.home.ObserveWarehouseCoroutine
import app.home.OrderStatusUidModel
import app.home.TrackOrderCoroutine
import app.home.ProductUiModelMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.shop.model.BannerEvent
import app.shop.model.OrderStatus
import app.referral.navigation.ScreenType as BannerPlacement
import app.products.ProductRepository
import app.settings4.ShopDataSource
import app.shop.support.RemoteConfigManager2
import app.shop.support.Utils
import app.tracking.OrderStatusTrackerUseCase
import kotlinx.coroutines.cancel
import app.wrappers.Resource

/**
 * Houses all the data needed by a UI controller to display the home screen.
 */
class HomeViewModel(
    val settingsRepository: ShopDataSource,
    private val currentAddressProvider: AddressStore,
    val productsRepository: ProductRepository,
    val bannerRepository: CarousalRepository,
    val orderStatusTracker: OrderStatusTrackerUseCase,
    val loadAllCategoriesUseCase: CategoriesFlowUseCase,
    val loadAllCurrenciesUseCase: CurrencyUseCase,
    private val loginStatus: FlagSource,
    val inMemoryCache: InMemoryCache,
    private val resourceHandler: ResourceProvider,
    val productUiModelMapper: ProductUiModelMapper,
    @JvmField val eventLogger: ShopView,
    val logSponsoredBannerEvent: LogSponsoredBannerEventUseCase,
    private val remoteConfig: RemoteConfigManager2,
    cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase
) : ProductBaseViewModel(cartStatusRepository, logAdClickUseCase, eventLogger), LifecycleObserver {

    /**
     * categories is the same MutableLiveData object as categoriesLiveData, not a read-only view,
     * so outside code can write to it, and a value set through either name reaches observers of
     * both; the other paired fields below follow this pattern.
     */
    val categoriesLiveData: MutableLiveData<Resource<List<Category>>> = MutableLiveData()
    val categories: MutableLiveData<Resource<List<Category>>> = categoriesLiveData

    val bannersLiveData: MutableLiveData<Resource<List<CarousalBanner>>> = MutableLiveData()
    val banners: MutableLiveData<Resource<List<CarousalBanner>>> = bannersLiveData

    val productsLiveData: MutableLiveData<Resource<List<ProductUIModel>>> = MutableLiveData()
    val products: MutableLiveData<Resource<List<ProductUIModel>>> = productsLiveData

    /**
     * The backing field is private but addressTitle exposes the same mutable object publicly.
     */
    private val addressTitleLiveData: MutableLiveData<String> = MutableLiveData()
    val addressTitle: MutableLiveData<String> = addressTitleLiveData

    @JvmField val errorEventLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()
    internal val errorEvent: MutableLiveData<Event<Unit>> = errorEventLiveData

    @JvmField val categoryClickEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * productDetailsEvent is the same object as categoryClickEvent, so an event posted under
     * either name is delivered to observers of both.
     */
    internal val productDetailsEvent: MutableLiveData<Event<Unit>> = categoryClickEvent

    private val selectedCategoryLiveData = MutableLiveData<Event<Category>>()
    internal val selectedCategory: MutableLiveData<Event<Category>> = selectedCategoryLiveData

    /**
     * Starts as false, while isRefreshing has no initial value and reads null until something sets
     * it.
     */
    val isLoadingLiveData = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> = isLoadingLiveData

    /**
     * createEtaItem's action posts the tracked order id here, wrapped in an Event.
     */
    private val cartCountEventLiveData = MutableLiveData<Event<Long>>()
    internal val cartCountEvent: MutableLiveData<Event<Long>> = cartCountEventLiveData

    val bannerActionLiveData: MutableLiveData<OrderStatusUidModel> = MutableLiveData()
    val bannerAction: MutableLiveData<OrderStatusUidModel> = bannerActionLiveData

    val isRefreshingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isRefreshing: MutableLiveData<Boolean> = isRefreshingLiveData

    /**
     * Built when the ViewModel is constructed, with the Home placement; BannerPlacement is an
     * import alias for ScreenType.
     */
    internal val bannerNavigation = CarousalBannerLiveData(remoteConfig, resourceHandler, loginStatus, BannerPlacement.Home)

    /**
     * loadHomeData runs first, then warehouse observation is launched; each load is its own
     * coroutine, so there is no fixed order in which their results arrive.
     */
    init {
        loadHomeData()
        viewModelScope.launch {
            observeWarehouse()
        }
    }

    /**
     * Public so it can be called again; each call starts a fresh set of coroutines alongside any
     * still running from an earlier call, since nothing here cancels them.
     */
    fun loadHomeData() {
        viewModelScope.launch { fetchCurrentCurrency() }
        // Runs synchronously on the caller's thread, and LiveData.setValue must be called on the
        // main thread.
        updateAddressTitle()
        viewModelScope.launch { loadCategories() }
        // The flag is checked once per call, so a login after this point starts no tracking until
        // loadHomeData runs again.
        if (loginStatus.isFlagSet) {
            viewModelScope.launch { manageOrderStatus() }
        }
        viewModelScope.launch {
            loadBanners()
        }
        // The page size is read through RemoteConfigManager2's static getLong and narrowed with
        // toInt, which keeps only the low 32 bits for values outside the Int range; page 1 is
        // always the first page requested.
        val pageSize = RemoteConfigManager2.getLong("recommended_products_page_size").toInt()
        viewModelScope.launch {
            loadRecommendedProducts(1, pageSize)
        }
    }

    /**
     * Reads the address line, city and area fresh on each call and formats them through the
     * street_area_city resource, in that argument order.
     */
    fun updateAddressTitle() {
        addressTitleLiveData.setValue(
                resourceHandler.getFormattedString(
                        R.string.street_area_city,
                        currentAddressProvider.getAddressLine(),
                        currentAddressProvider.getCity(),
                        currentAddressProvider.getArea()
                )
        )
    }

    /*
     * The loaders, each run by its coroutine class in app.home (its first form is kept in
     * HomeViewModelUnusedParts.kt).
     */
    private suspend fun observeWarehouse() = ObserveWarehouseCoroutine(this).observe()

    private suspend fun loadCategories() = LoadCategoriesCoroutine(this).load()

    private suspend fun manageOrderStatus() = TrackOrderCoroutine(this).track()

    private suspend fun loadBanners() = LoadCarousalBannersJob(this).run()

    /**
     * page and pageSize pass through unchanged to the loader.
     */
    private suspend fun loadRecommendedProducts(page: Int, pageSize: Int) =
        LoadRecommendedCoroutine(this, page, pageSize).load()

    private suspend fun fetchCurrentCurrency() = LoadAllCurrenciesJob(this).run()

    private suspend fun logSponsoredBanner(banner: CarousalBanner, event: BannerEvent) =
        LogBannerCoroutine(this, banner, event).log()

    fun createEtaItem(status: OrderEtaStatus): OrderStatusUidModel = createEtaItem(this, status)

    /* Lifecycle callback handlers */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun logViewHomePageEvent() {
        eventLogger.clearCart()
    }

    /**
     * The tracker is unpaused on ON_RESUME but paused only on ON_STOP, so it keeps running while
     * the owner is merely paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleStart() {
        orderStatusTracker.isPaused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onLifeCycleStop() {
        orderStatusTracker.isPaused = true
    }

    /**
     * super runs first; cancel is the imported kotlinx.coroutines extension, applied to the
     * tracker's statusFlow so that work stops with this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        orderStatusTracker.statusFlow.cancel()
    }

    /**
     * Logs that a carousel banner has been viewed.
     */
    fun onBannerViewed(position: Int, banner: CarousalBanner) {
        // The two logger calls run synchronously, and the sponsored-banner log is launched so it
        // may finish after this method returns.
        eventLogger.reorderBanner(position, banner)
        eventLogger.bindBanner("Banner_Viewed", position, banner)
        viewModelScope.launch { logSponsoredBanner(banner, BannerEvent.BannerView.INSTANCE) }
    }

    /**
     * The screen event is tracked only after the parent's fetch returns; if that call throws,
     * nothing is tracked.
     */
    override suspend fun fetchProductGroup(group: ProductGroup) {
        super.fetchProductGroup(group)
        eventLogger.trackScreen("CLICKED_RECOMMENDED_PRODUCT", true, true)
    }

    companion object {
        @JvmStatic
        fun createEtaItem(model: HomeViewModel, status: OrderEtaStatus): OrderStatusUidModel {
            val orderNumberText = model.resourceHandler.getFormattedString(R.string.order_number, status.orderId)
            // deliveryETA is formatted twice, once as a date and once as a time, filling the two
            // placeholders of home_live_tracking_eta.
            val etaText = model.resourceHandler.getFormattedString(
                R.string.home_live_tracking_eta,
                Utils.formatUiDate(status.deliveryETA),
                Utils.formatUiTime(status.deliveryETA)
            )
            // Unknown statuses fall back to the "on its way" message.
            @StringRes
            val resourceId = when (status.status) {
                // Several status values share one message, for example DISPATCHED maps to
                // status_order_packed and PENDING maps to status_order_received.
                OrderStatus.PENDING.value,
                OrderStatus.UNDER_VERIFICATION.value,
                OrderStatus.RECEIVED.value,
                OrderStatus.PREPARING.value -> R.string.status_order_received
                OrderStatus.PACKED.value,
                OrderStatus.DISPATCHED.value -> R.string.status_order_packed
                OrderStatus.IN_TRANSIT.value -> R.string.delivering_another_order
                OrderStatus.ON_YOUR_WAY.value -> R.string.order_on_its_way
                else -> R.string.order_on_its_way
            }
            val statusMessage = model.resourceHandler.getString(resourceId)
            // The lambda is not run here; when the card invokes it, it posts Event(orderId) on
            // cartCountEvent with setValue, so it must run on the main thread.
            val action = { model.cartCountEventLiveData.setValue(Event(status.orderId)) }
            return OrderStatusUidModel(
                orderNumberText, etaText, statusMessage,
                action
            )
        }
    }
}
