/*
 * Holds the search screen's state in MediatorLiveData: results, UI models, query, cart-count and
 * refresh events. Each public LiveData is the same object as its mutable counterpart, not a
 * read-only view. As a ListMoveTarget, it records inserted positions and logs ad impressions when
 * items move. Opening a product group from the results runs the base fetch, then tracks a click
 * event and logs an ad click.
 */
package com.melvotra.shop.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.ads.LogAdClickEventUseCase
import app.ads.LogAdImpressionUseCase
import app.analytics.ShopView
import app.cache.InMemoryCache
import app.cart.CartStateSource
import app.home.ProductUiModelMapper
import app.product.base.ProductBaseViewModel
import app.search.ListMoveTarget
import app.search.ProductSearchRepository
import app.shop.model.AdProductListInfo
import app.shop.support.RemoteConfigManager2
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.home.ProductUIModel
import kotlinx.coroutines.launch

class SearchViewModel(
    val searchRepository: ProductSearchRepository,
    @JvmField val inMemoryCache: InMemoryCache,
    val productsDataMapper: ProductUiModelMapper,
    private val logAdImpressionUseCase: LogAdImpressionUseCase,
    val eventLogger: ShopView,
    private val remoteConfigs: RemoteConfigManager2,
    cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase
) : ProductBaseViewModel(cartStatusRepository, logAdClickUseCase, eventLogger), ListMoveTarget {
    @JvmField val mutableProductUiModels = MediatorLiveData<Resource<List<ProductUIModel>>>()
    val productUiModelsLiveData: MediatorLiveData<Resource<List<ProductUIModel>>> =
        mutableProductUiModels

    @JvmField val mutableProductSearchResults = MediatorLiveData<Event<Resource<List<Product>>>>()
    val productSearchResults: MediatorLiveData<Event<Resource<List<Product>>>> =
        mutableProductSearchResults

    val mutableSearchQueryEvents = MediatorLiveData<Event<String>>()
    val searchQueryEvents: MediatorLiveData<Event<String>> = mutableSearchQueryEvents

    val mutableCartCountEvents = MediatorLiveData<Event<Int>>()
    val cartCountEvents: MediatorLiveData<Event<Int>> = mutableCartCountEvents

    @JvmField var searchQuery: String = ""

    val mutableRefreshEvents = MediatorLiveData<Event<Unit>>()
    val refreshEvents: MediatorLiveData<Event<Unit>> = mutableRefreshEvents

    /**
     * Starts at -1 and changes only in notifyItemInserted; getItemCount hands this value back.
     */
    var scrollPosition = -1

    override suspend fun fetchProductGroup(productGroup: ProductGroup) {
        // If the base fetch throws, neither the screen event nor the ad click below is recorded.
        super.fetchProductGroup(productGroup)

        eventLogger.trackScreen(
            event = "CLICKED_SEARCH_RESULT",
            writeToWebEngage = true,
            logFirebase = true
        )
        logAdClick(product = productGroup.default, source = "search")
    }


    // MARK:- ListMoveTarget
    override fun getItemCount(): Int {
        // Returns the position last passed to notifyItemInserted, or -1 if none has been.
        return scrollPosition
    }

    // Stores the new scroll position and logs ad impressions for the given range
    override fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        inMemoryCache.saveScrollPosition(toPosition)

        // The cache write above happens at once, while the impression log runs later in
        // viewModelScope and is cancelled if the ViewModel is cleared first. The ad products are
        // read from the cache inside the coroutine.
        viewModelScope.launch {
            val adProductListInfo = AdProductListInfo(
                inMemoryCache.getAdProducts(),
                fromPosition,
                toPosition,
                RemoteConfigManager2.isSponsoredProductEnabledAndroid()
            )
            logAdImpressionUseCase(adProductListInfo)
        }
    }

    override fun notifyItemInserted(position: Int) {
        scrollPosition = position
    }


}
