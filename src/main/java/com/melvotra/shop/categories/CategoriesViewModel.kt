/*
 * Holds category and banner state for the category screens and turns user actions into navigation
 * events and analytics calls. loadCategories pushes Loading and then each result of
 * CategoriesFlowUseCase into categories, which the bound layouts read. onCategorySelected emits a
 * (parent id, sub id) pair that the fragments observe to navigate. The banner callbacks log
 * through ShopView and, inside viewModelScope, through BannerEventLogger. bannerPolicy is built
 * once from remote config, resources and login status, and the fragments observe it directly.
 */
package com.melvotra.shop.categories

import app.analytics.ShopView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.banners.CarousalBannerLiveData
import app.banners.CarousalRepository
import app.banners.LogSponsoredBannerEventUseCase
import app.product.base.BaseViewModel
import app.categories.BannerEventLogger
import app.categories.CategoriesFlowUseCase
import com.melvotra.shop.data.Category
import com.melvotra.shop.data.remote.bean.CarousalBanner
import app.warning2.Event
import app.warning2.FlagSource
import app.warning2.ResourceProvider
import app.shop.support.RemoteConfigManager2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.home.BannerClickListener
import app.home.BannerItemListener
import app.shop.model.BannerEvent
import app.referral.navigation.ScreenType
import app.wrappers.Resource

class CategoriesViewModel(
    val loadAllCategoriesUseCase: CategoriesFlowUseCase,
    val bannerRepository: CarousalRepository,
    private val eventLogger: ShopView,
    val logSponsoredBannerEvent: LogSponsoredBannerEventUseCase?,
    resourceHandler: ResourceProvider,
    remoteConfig: RemoteConfigManager2,
    loginStatus: FlagSource,
) : BaseViewModel(), BannerItemListener, BannerClickListener {

    val _categories: MutableLiveData<Resource<List<Category>?>> = MutableLiveData()
    val categories: LiveData<Resource<List<Category>?>>
        get() = _categories

    private val _superCategorySelectionEvents = MutableLiveData<Event<Pair<Long, Long>>>()
    val superCategorySelectionEvents: LiveData<Event<Pair<Long, Long>>>
        get() = _superCategorySelectionEvents

    val _selectedSuperCategoryEvents = MutableLiveData<Category>()
    val selectedSuperCategoryEvents: LiveData<Category>
        get() = _selectedSuperCategoryEvents

    val _banners: MutableLiveData<Resource<List<CarousalBanner>>> = MutableLiveData()
    val banners: LiveData<Resource<List<CarousalBanner>>> = _banners

    /**
     * The resource, remote config and login constructor values are used only here.
     */
    val bannerPolicy =
        CarousalBannerLiveData(remoteConfig, resourceHandler, loginStatus, ScreenType.Other)


    fun onCategorySelected(superCat: Category, category: Category?) {
        // A sub category id of 0 means no sub category was chosen
        _superCategorySelectionEvents.value = Event(superCat.id to (category?.id ?: 0L))
        // When no sub category is given the parent stands in for it, so mergeCategories receives a
        // non-null second category on every call.
        eventLogger.mergeCategories(superCat, category ?: superCat)
        eventLogger.logCategoryEvent("Viewed_L1_Category", superCat)
    }

    override fun onBannerShown(item: CarousalBanner, position: Int) {
        val event = BannerEvent.BannerClick.INSTANCE
        viewModelScope.launch { BannerEventLogger(this@CategoriesViewModel, item, event).log() }

        eventLogger.updateBanner(position, item)
        eventLogger.bindBanner("Banner_Clicked", position, item)
        bannerPolicy.onBannerClick(item)
    }

    fun loadCategories() {
        viewModelScope.launch {
            // Loading is set before collection starts, so observers see a loading state until the
            // first result arrives.
            _categories.value = Resource.Loading
            // Each Resource the flow emits first goes through handleResource with an empty block
            // and then replaces the value of categories, so later emissions overwrite earlier
            // ones.
            loadAllCategoriesUseCase(Unit).collectLatest { result ->
                handleResource(result) { }
                _categories.value = result
            }
        }
    }

    override fun onBannerClicked(item: CarousalBanner, position: Int) {
        // Clicks are forwarded to trackBannerViewed, which records them with
        // BannerEvent.BannerView and the label Banner_Viewed.
        trackBannerViewed(position, item)
    }

    fun trackBannerViewed(position: Int, banner: CarousalBanner) {
        eventLogger.reorderBanner(position, banner)
        eventLogger.bindBanner("Banner_Viewed", position, banner)
        val event = BannerEvent.BannerView.INSTANCE
        // The view path reports BannerEvent.BannerView to the repository.
        viewModelScope.launch { BannerEventLogger(this@CategoriesViewModel, banner, event).log() }
    }
}
