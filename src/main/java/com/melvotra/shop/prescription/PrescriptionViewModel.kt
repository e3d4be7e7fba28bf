/*
 * Keeps the prescription screen's state as MediatorLiveData streams that the fragment observes,
 * plus pending requests and selected products. Construction starts two coroutines in
 * viewModelScope, which are cancelled when the view model is cleared. One runs
 * loadRequiredProducts with this instance. The other looks up the warehouse for the current
 * category type in the app settings and stores its minimum order value. Until that lookup
 * completes, warehouseValue reads 0.0.
 */
package com.melvotra.shop.prescription

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.currency.CurrencyFormatter
import app.prescription.ImageSource
import app.prescription.loadRequiredProducts
import app.prescription.PrescriptionRepository
import app.prescription.PrescriptionUrlWithPath
import app.product.base.BaseViewModel
import app.settings4.ShopDataSource
import app.warning2.CategoryTypeStore
import app.warning2.Event
import app.warning2.ResourceProvider
import com.melvotra.shop.data.Product
import kotlinx.coroutines.launch
import javax.inject.Inject

class PrescriptionViewModel @Inject constructor(
    val repository: PrescriptionRepository,
    val resourceHandler: ResourceProvider,
    val currencyManager: CurrencyFormatter,
    val eventLogger: ShopView,
    private val settingRepository: ShopDataSource,
    private val selectedCategoryIdentifier: CategoryTypeStore
) : BaseViewModel() {
  var warehouseValue = 0.0

  private val _errorMessages = MediatorLiveData<Event<String>>()
  /**
   * Declared var, but the fragment observes the object present when its view is created, so
   * assigning a new one later would not reach those observers.
   */
  var errorMessagesView = _errorMessages

  private val _products = MediatorLiveData<List<Product>>()
  val productsView = _products
  var selectedProducts: List<Product> = ArrayList()

  val navigationEvents = MediatorLiveData<Event<ImageSource>>()

  @JvmField val pendingRequests = ArrayList<PrescriptionUrlWithPath>()

  private var _loadingStateView = MediatorLiveData<Event<Unit>>()
  val loadingStateView = _loadingStateView

  private var _alertEvents = MediatorLiveData<Event<Unit>>()
  val alertEventsView = _alertEvents

  private var _isLoadingView = MediatorLiveData<Boolean>()
  val isLoadingView = _isLoadingView


  private var _confirmEvents = MediatorLiveData<Event<Unit>>()
  val confirmEventsView = _confirmEvents

  val dismissEvents = MediatorLiveData<Event<Unit>>()

  // Drops the image waiting to be listed (the fragment's attachmentIntentSource).
  val clearPendingImageEvents = MediatorLiveData<Event<Boolean>>()

  init {
    MediatorLiveData<Any>()
    viewModelScope.launch { loadRequiredProducts(this@PrescriptionViewModel) }
    viewModelScope.launch {
      val cartWarehouse = settingRepository.fetchAppSettings()
          ?.findWarehouse(selectedCategoryIdentifier.getCategoryType())
      // Missing settings, no warehouse for the category, or a missing minimum all fall back to
      // 0.0; a warehouse with a minimum order value of 25.0 sets 25.0.
      warehouseValue = cartWarehouse?.minimumOrderValue ?: 0.0
    }
  }
}
