/*
 * Holds the complaint form's state. Complaint items reload through complaintUseCase whenever
 * canSubmit is set, using the standalone flag as it stands at that moment. That item stream and
 * the product, order, selected-order and complaint-id selections all feed one MediatorLiveData,
 * formState, whose observers merge each source into a ComplaintUiState. isFormEmpty is derived
 * from formState by EmptyStateMapper. The @JvmField fields at the end add no state: they expose
 * existing objects under the names the binding and the submit path read.
 */
package com.melvotra.shop.ui.complaints

import app.analytics.ShopView
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import app.product.base.BaseViewModel
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.orders.OrderListingModel
import com.melvotra.shop.ui.complaints.model.ProductComplaintId
import app.complaint3.ComplaintUiState
import app.warning2.Event
import app.help.complaint.LiveDataObserver2
import app.host.ChangeObserver
import app.host.FeatureObserver
import app.host.ObserverDispatcher
import app.network.Resource
import app.orders.OrdersRepository
import app.address.tasks.ScreenObserver
import app.complaints.usecase.ComplaintSubmitUseCase
import app.complaints.usecase.ComplaintUseCase
import androidx.lifecycle.asLiveData

class ComplaintV2ViewModel(
  val complaintUseCase: ComplaintUseCase,
  val complaintSubmitUseCase: ComplaintSubmitUseCase,
  val ordersRepository: OrdersRepository,
  val eventLogger: ShopView
) : BaseViewModel() {

    val _products = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = _products
    val _orders = MutableLiveData<List<OrderListingModel>>()
    val orders: LiveData<List<OrderListingModel>> = _orders

    var standalone = false
    val complaintResponse = MediatorLiveData<Resource<BaseResponse>>()
    val errorMessage = MutableLiveData<String>()
    val selectedProductIndex = MutableLiveData<Event<Int>>()
    val selectedOrderIndex = MutableLiveData<Event<Int>>()
    /**
     * It starts as Event(null) so formState's observer sees a value before any order is chosen.
     */
    val selectedOrder = MutableLiveData<Event<OrderModel?>>(Event(null))
    val selectedComplaintIds = MutableLiveData<Event<List<ProductComplaintId>>>()

    /**
     * This stays false until the fragment's onResume sets it for a logged-in user, and that write
     * starts the item loading.
     */
    val canSubmit = MutableLiveData(false)
    var selectedPosition: Int = 0
    var selectedOrderNumber = ""
    @JvmField var currencySymbol = ""
    var decimalPrecision = 0

    /**
     * It is assigned once in init, and the private setter keeps outside code from swapping it.
     */
    var formState: MediatorLiveData<ComplaintUiState>
        private set
    val isFormEmpty: LiveData<Boolean>

    class EmptyStateMapper : Function<ComplaintUiState, Boolean> {
        override fun apply(state: ComplaintUiState): Boolean {
            // With fromRating, a null or empty reasons list means empty. Otherwise only a null
            // orders value counts as empty: orders = [] gives false.
            return if (state.fromRating) {
                state.reasons.isNullOrEmpty()
            } else state.orders == null
        }
    }

    init {
        // Reloads the complaint items each time the trigger emits a new value.
        val trigger = MediatorLiveData<Boolean>()
        // The trigger re-emits every canSubmit value, including repeats of true.
        trigger.addSource(canSubmit, Observer { trigger.value = it })
        val items = trigger.switchMap {
            // switchMap drops the previous flow's LiveData on each trigger, and standalone is read
            // at that emission, not at construction.
            complaintUseCase.getComplaintItems(standalone).asLiveData()
        }
        val state = MediatorLiveData<ComplaintUiState>()
        state.addSource(items, ObserverDispatcher(state, 4))
        state.addSource(selectedProductIndex, FeatureObserver(state, 5))
        state.addSource(selectedOrderIndex, ChangeObserver(state, 6))
        state.addSource(selectedOrder, ScreenObserver(state, 5))
        state.addSource(selectedComplaintIds, LiveDataObserver2(state, 9))
        // formState and isFormEmpty are set here, before the initializers below run in declaration
        // order. uiState depends on that order and would have no value to read if moved above
        // init.
        formState = state
        isFormEmpty = state.map(EmptyStateMapper()::apply)
    }

    // The form under the names its binding and submit observer read: the typed description, the
    // form state, the loader, the order list, the submit use case and its results, the logger.
    @JvmField val inputText = MutableLiveData<String>()
    @JvmField val uiState = formState
    /**
     * This re-exposes BaseViewModel's isLoading under the name the layout reads.
     */
    @JvmField val loading = isLoading
    /**
     * This is the same object as _orders, so writes through it reach observers of orders.
     */
    @JvmField val orderListings = _orders
    @JvmField val repository = complaintSubmitUseCase
    @JvmField val submitResult = complaintResponse
    @JvmField val shopView = eventLogger
    @JvmField val selectedProducts = selectedComplaintIds

}
