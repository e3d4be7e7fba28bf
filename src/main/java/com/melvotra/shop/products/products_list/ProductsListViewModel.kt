/*
 * Keeps the state of a paged product list and exposes it as LiveData for the list binding.
 * loadProducts sets the loader flags for page 1 or a later page and launches
 * requestProductsCoroutine on its own dispatcher-backed scope, which cancelScope cancels. Banner
 * views and list moves feed analytics and ad-impression logging through viewModelScope. As a
 * ListMoveTarget, it records the item count from notifyItemInserted and checks ad impressions when
 * notifyItemMoved fires.
 */
package com.melvotra.shop.products.products_list

import app.ads.LogAdClickEventUseCase
import app.ads.LogAdImpressionUseCase
import app.analytics.ShopView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.products.coroutines.checkAdsImpression
import app.products.coroutines.logBannerEventCoroutine
import app.products.coroutines.requestProductsCoroutine
import app.banners.CarousalBannerLiveData
import app.banners.CarousalRepository
import app.banners.LogSponsoredBannerEventUseCase
import app.product.base.ProductBaseViewModel
import app.cart.CartStateSource
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.data.remote.bean.CarousalConfig
import com.melvotra.shop.home.ProductUIModel
import com.melvotra.shop.products.product_filters.FilterDataModel
import app.warning2.FlagSource
import app.warning2.ResourceProvider
import app.shop.support.RemoteConfigManager2
import app.shop.model.BannerEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.search.ListMoveTarget
import app.home.ProductUiModelMapper
import app.referral.navigation.ScreenType
import app.products.ProductRepository
import app.wrappers.Resource
import app.wrappers.getOrNull

class ProductsListViewModel(
    val productsRepository: ProductRepository,
    val bannerRepository: CarousalRepository,
    val eventLogger: ShopView,
    val dataMapper: ProductUiModelMapper,
    val logAdImpressionUseCase: LogAdImpressionUseCase,
    private val remoteConfig: RemoteConfigManager2,
    val logBannerEventUseCase: LogSponsoredBannerEventUseCase,
    cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase,
    resourceHandler: ResourceProvider,
    loginStatus: FlagSource,
    dispatcher: CoroutineDispatcher
) : ProductBaseViewModel(cartStatusRepository, logAdClickUseCase, eventLogger), LifecycleObserver, ListMoveTarget {
    /**
     * Stays at -1 until notifyItemInserted records a count, and getItemCount returns it unchanged.
     */
    private var itemCount = -1
    /**
     * Starts at 0, and notifyItemMoved does nothing unless it equals 1.
     */
    @JvmField var pageLoadState = 0
    private val _productsState = MutableLiveData<Resource<List<ProductUIModel>>>()
    val productsState: MutableLiveData<Resource<List<ProductUIModel>>> = _productsState
    /**
     * Remote config yields a double that is truncated here, so 20.0 and 20.9 both give 20.
     */
    val pageSize = RemoteConfigManager2.getDouble("products_page_size_android").toInt()
    /**
     * This scope is separate from viewModelScope and runs on the injected dispatcher; product
     * requests run here and stop only when cancelScope cancels it.
     */
    var coroutineScope = CoroutineScope(dispatcher)
    private val _carouselConfig = MutableLiveData<CarousalConfig?>(null)
    val carouselConfig: MutableLiveData<CarousalConfig?> = _carouselConfig
    private val _endReached = MutableLiveData(false)
    val endReachedFlag: MutableLiveData<Boolean> = _endReached
    private val _refreshing = MutableLiveData(false)
    val isRefreshing: MutableLiveData<Boolean> = _refreshing
    private val _empty = MutableLiveData(true)
    val empty: LiveData<Boolean> = _empty
    private val _loadingMore = MutableLiveData(true)
    val productFetcher =
        CarousalBannerLiveData(
            remoteConfig,
            resourceHandler,
            loginStatus,
            ScreenType.Other
        )

    /**
     * Logs an ad click for the group's default with the label "category" before the base class
     * handles the group.
     */
    override suspend fun fetchProductGroup(productGroup: ProductGroup) {
        logAdClick(productGroup.default,"category")
        super.fetchProductGroup(productGroup)
    }
    val loadingMore: MutableLiveData<Boolean> = _loadingMore

    // The list binding's names for these states: the first-page loader, the next-page progress
    // bar (hidden unless a further page loads) and whether a new page adds to the rows shown.
    @JvmField val showLoader: LiveData<Boolean> = _loadingMore
    @JvmField val hideProgress: LiveData<Boolean> = _refreshing.map { !it }
    @JvmField val keepExistingItems: LiveData<Boolean> = _empty.map { !it }

    /**
     * Runs only if this object is registered as an observer of a lifecycle. After it runs, later
     * loadProducts launches go into a cancelled scope and do not run their body unless
     * coroutineScope is replaced.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancelScope() {
        coroutineScope.cancel()
    }

    fun loadProducts(
        pageIndex: Int,
        productGroup: Long,
        baseCategory: Long,
        filters: FilterDataModel?
    ) {
        // Returns while the state is Loading or once endReachedFlag is true, so nothing new is
        // requested in either case.
        if (_productsState.value is Resource.Loading) return
        if (_endReached.value == true) return
        when (pageIndex) {
            // Page 1 shows the full loader, marks the list empty and replaces earlier products
            // with an empty list so the screen starts blank. Any other index shows the bottom
            // progress and keeps the rows already shown.
            1 -> {
                _loadingMore.value = true
                _empty.value = true
                _productsState.value = Resource.Success(emptyList())
            }
            else -> {
                _refreshing.value = true
                _empty.value = false
            }
        }
        // Set before launching, so further calls return at the first guard until the state
        // changes.
        // Only page 1: a further page keeps the rows shown, and its products are added to them.
        if (pageIndex == 1) _productsState.value = Resource.Loading
        coroutineScope.launch {
            requestProductsCoroutine(this@ProductsListViewModel, productGroup, filters, baseCategory)
        }
    }

    /**
     * Logs the view at once through eventLogger, then records a BannerView event in
     * viewModelScope, which cancelScope does not cancel.
     */
    fun trackBannerView(index: Int, item: CarousalBanner) {
        eventLogger.reorderBanner(index, item)
        eventLogger.bindBanner("Banner_Viewed", index, item)
        val event = BannerEvent.BannerView.INSTANCE
        viewModelScope.launch {
            logBannerEventCoroutine(this@ProductsListViewModel, item, event)
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }
    override fun notifyItemInserted(newCount: Int) {
        itemCount = newCount
    }
    override fun notifyItemMoved(
        fromPosition: Int,
        toPosition: Int
    ) {
        // For a move from 3 to 8 while pageLoadState is 1 and the state holds a list, impressions
        // are checked over that span; if getOrNull yields no list, nothing is launched.
        if (pageLoadState != 1) return
        _productsState.value?.let { state ->
            getOrNull(state)?.let { list ->
                viewModelScope.launch {
                    checkAdsImpression(this@ProductsListViewModel, list, fromPosition, toPosition)
                }
            }
        }
    }
}
