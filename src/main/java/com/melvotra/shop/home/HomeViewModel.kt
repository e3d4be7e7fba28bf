package com.melvotra.shop.home

import app.address.tasks.AddressStore
import app.analytics.ShopView
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.h0_2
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
import dispatch.DispatcherProvider
import app.home.OrderStatusUidModel
import app.home.ProductUiModelMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.shop.model.BannerEvent
import model.OrderStatus
import placement.BannerPlacement
import app.products.ProductRepository
import app.settings4.ShopDataSource
import app.shop.support.RemoteConfigManager2
import app.shop.support.Utils
import app.tracking.OrderStatusTrackerUseCase
import util.cancel
import app.wrappers.Resource

/**
 * Houses all the data needed by a UI controller to display the home screen.
 */
class HomeViewModel(
    private val settingsRepository: ShopDataSource,
    private val currentAddressProvider: AddressStore,
    private val productsRepository: ProductRepository,
    private val bannerRepository: CarousalRepository,
    private val sessionTracker: OrderStatusTrackerUseCase,
    private val loadAllCategoriesUseCase: CategoriesFlowUseCase,
    private val loadAllCurrenciesUseCase: CurrencyUseCase,
    private val loginStatus: FlagSource,
    private val inMemoryCache: InMemoryCache,
    private val resourceHandler: ResourceProvider,
    private val productsDataMapper: ProductUiModelMapper,
    private val eventLogger: ShopView,
    private val eventLoggerExtra: LogSponsoredBannerEventUseCase,
    private val remoteConfig: RemoteConfigManager2,
    cartStatusRepository: CartStateSource,
    dispatcher: DispatcherProvider
) : ProductBaseViewModel(cartStatusRepository, dispatcher, eventLogger), LifecycleObserver {

    /**
     * Each exposed property below is the same object as the private one above it, not a copy.
     */
    private val categoriesLiveData: h0_2<Resource<List<Category>>> = h0_2()
    internal val categories: h0_2<Resource<List<Category>>> = categoriesLiveData

    private val bannersLiveData: h0_2<Resource<List<CarousalBanner>>> = h0_2()
    internal val banners: h0_2<Resource<List<CarousalBanner>>> = bannersLiveData

    private val productsLiveData: h0_2<Resource<List<ProductUIModel>>> = h0_2()
    internal val products: h0_2<Resource<List<ProductUIModel>>> = productsLiveData

    private val addressTitleLiveData: h0_2<String> = h0_2()
    val addressTitle: h0_2<String> = addressTitleLiveData

    private val errorEventLiveData: h0_2<Event<Unit>> = h0_2()
    internal val errorEvent: h0_2<Event<Unit>> = errorEventLiveData

    private val productDetailsEventLiveData: h0_2<Event<Unit>> = h0_2()
    internal val productDetailsEvent: h0_2<Event<Unit>> = productDetailsEventLiveData

    private val orderEtaLiveData = h0_2<Event<Category>>()
    internal val orderEta: h0_2<Event<Category>> = orderEtaLiveData

    private val isLoadingLiveData = h0_2(false)
    val isLoading: h0_2<Boolean> = isLoadingLiveData

    private val cartCountEventLiveData = h0_2<Event<Long>>()
    internal val cartCountEvent: h0_2<Event<Long>> = cartCountEventLiveData

    private val bannerActionLiveData: h0_2<OrderStatusUidModel> = h0_2()
    internal val bannerAction: h0_2<OrderStatusUidModel> = bannerActionLiveData

    private val isRefreshingLiveData: h0_2<Boolean> = h0_2()
    internal val isRefreshing: h0_2<Boolean> = isRefreshingLiveData

    internal val rewardPointsProvider = CarousalBannerLiveData(remoteConfig, resourceHandler, loginStatus, BannerPlacement.Home)

    /**
     * Loads once at construction, then reloads on every warehouse change. Each reload launches new
     * coroutines, and those from earlier loads are not cancelled; they run until viewModelScope
     * ends.
     */
    init {
        loadHomeData()
        viewModelScope.launch {
            observeWarehouse()
        }
    }

    /**
     * Each load runs in its own coroutine, so a slow or failing source does not hold back the
     * others. Only the address title is set synchronously. Order status is tracked only when
     * loginStatus.flagSetOrDefault is true at call time.
     */
    fun loadHomeData() {
        viewModelScope.launch { fetchCurrentCurrency() }
        updateAddressTitle()
        viewModelScope.launch { loadCategories() }
        if (loginStatus.flagSetOrDefault) {
            viewModelScope.launch { manageOrderStatus() }
        }
        viewModelScope.launch {
            loadBanners()
        }
        // The Long from remote config is narrowed with toInt, which keeps only its low 32 bits.
        // Only page 1 is requested here.
        val pageSize = remoteConfig.getLong("recommended_products_page_size").toInt()
        viewModelScope.launch {
            loadRecommendedProducts(1, pageSize)
        }
    }

    fun updateAddressTitle() {
        // Format arguments go in as address line, city, area, and the placeholders in
        // street_area_city must follow that order.
        addressTitleLiveData.l(
                resourceHandler.getFormattedString(
                        R.string.street_area_city,
                        currentAddressProvider.getAddressLine(),
                        currentAddressProvider.getCity(),
                        currentAddressProvider.getArea()
                )
        )
    }

    /**
     * Reloads the home data whenever the selected warehouse changes.
     */
    private suspend fun observeWarehouse() {
        settingsRepository.warehouseChanges().collect {
            loadHomeData()
        }
    }

    /**
     * Load all the product categories available.
     */
    private suspend fun loadCategories() {
        // Loading never carries data through, and an Error is logged before it is forwarded.
        loadAllCategoriesUseCase().collect { resource ->
            categoriesLiveData.l(
                    when (resource) {
                        is Resource.Success -> {
                            Resource.Success(resource.data)
                        }
                        is Resource.Loading -> {
                            Resource.loading(null)
                        }
                        is Resource.Error -> {
                            log(resource.failure)
                            Resource.Error(resource.failure)
                        }
                    }
            )
        }
    }

    /**
     * Tracks the order eta and status information and publishes it as a banner item.
     */
    private suspend fun manageOrderStatus() {
        // Only InTransit yields an item; every other state publishes null to bannerAction.
        sessionTracker()
            .map { uiModel ->
                when (uiModel) {
                    is NoMovement -> return@map null
                    is InTransit -> createEtaItem(this, uiModel.orderEtaStatus)
                    is Completed -> return@map null
                    is Abandoned -> return@map null
                }
            }
            .collect { bannerItem ->
                bannerActionLiveData.l(bannerItem)
            }
    }

    /**
     * Retrieves all the banners to be displayed in the carousel.
     * While the server is yet to respond the result is wrapped in 'Loading'.
     */
    private suspend fun loadBanners() {
        // Same mapping as for categories: Loading drops data, and errors are logged and then
        // forwarded.
        bannerRepository.carousals()
                .collect { resource ->
                    bannersLiveData.l(
                            when (resource) {
                                is Resource.Success -> {
                                    Resource.Success(resource.data)
                                }
                                is Resource.Loading -> {
                                    Resource.loading(null)
                                }
                                is Resource.Error -> {
                                    log(resource.failure)
                                    Resource.Error(resource.failure)
                                }
                            }
                    )
                }
    }

    /**
     * Loads one page of recommended products and maps them for the UI.
     */
    private suspend fun loadRecommendedProducts(page: Int, pageSize: Int) {
        // Items are mapped for the UI only on Success, and errors here are forwarded without
        // logging.
        productsRepository.recommendedProducts(page, pageSize)
                .collect { resource ->
                    productsLiveData.l(
                            when (resource) {
                                is Resource.Success -> {
                                    Resource.Success(resource.data.map { productsDataMapper.map(it) })
                                }
                                is Resource.Loading -> {
                                    Resource.loading(null)
                                }
                                is Resource.Error -> {
                                    Resource.Error(resource.failure)
                                }
                            }
                    )
                }
    }

    /**
     * Loads the available currencies.
     */
    private suspend fun fetchCurrentCurrency() {
        // The return value is discarded; only what the call itself does matters.
        loadAllCurrenciesUseCase()
    }

    private suspend fun logSponsoredBanner(banner: CarousalBanner, event: BannerEvent) {
        eventLoggerExtra(banner, event)
    }

    /* Lifecycle callback handlers */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun logViewHomePageEvent() {
        eventLogger.clearCart()
    }

    /**
     * ON_RESUME clears the flag and ON_STOP sets it, so it stays false through ON_PAUSE until the
     * observed lifecycle stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleStart() {
        sessionTracker.completed = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onLifeCycleStop() {
        sessionTracker.completed = true
    }

    override fun onCleared() {
        super.onCleared()
        // The status flow is cancelled only here, when the view model is cleared.
        sessionTracker.statusFlow.cancel()
    }

    /**
     * Logs that a carousel banner has been viewed.
     */
    fun onBannerViewed(position: Int, banner: CarousalBanner) {
        eventLogger.reorderBanner(position, banner)
        eventLogger.bindBanner("Banner_Viewed", position, banner)
        // Launched so the call returns without waiting for the sponsored-banner logging.
        viewModelScope.launch { logSponsoredBanner(banner, BannerEvent.BannerClick) }
    }

    override suspend fun onActionOpenProductDetails(group: ProductGroup) {
        // The base handling runs before the tracking event is sent.
        super.onActionOpenProductDetails(group)
        eventLogger.trackScreen("CLICKED_RECOMMENDED_PRODUCT", true, true)
    }

    companion object {
        @JvmStatic
        fun createEtaItem(model: HomeViewModel, status: OrderEtaStatus): OrderStatusUidModel {
            val orderNumberText = model.resourceHandler.getFormattedString(R.string.order_number, status.orderId)
            val etaText = model.resourceHandler.getFormattedString(
                R.string.home_live_tracking_eta,
                Utils.formatUiDate(status.deliveryETA),
                Utils.formatUiTime(status.deliveryETA)
            )
            // Unknown statuses fall back to the "on its way" message.
            @StringRes
            val resourceId = when (status.status) {
                OrderStatus.PENDING.value,
                OrderStatus.UNDER_VERIFICATION.value,
                OrderStatus.RECEIVED.value,
                OrderStatus.PREPARING.value -> R.string.status_order_received
                // PACKED and DISPATCHED share one message, while IN_TRANSIT uses the
                // delivering-another-order message.
                OrderStatus.PACKED.value,
                OrderStatus.DISPATCHED.value -> R.string.status_order_packed
                OrderStatus.IN_TRANSIT.value -> R.string.delivering_another_order
                OrderStatus.ON_YOUR_WAY.value -> R.string.order_on_its_way
                else -> R.string.order_on_its_way
            }
            val statusMessage = model.resourceHandler.getString(resourceId)
            // Not run here. When invoked, it posts the order id to cartCountEvent, and it keeps a
            // reference to model.
            val action = { model.cartCountEventLiveData.l(Event(status.orderId)) }
            return OrderStatusUidModel(
                orderNumberText, etaText, statusMessage,
                action
            )
        }
    }
}
