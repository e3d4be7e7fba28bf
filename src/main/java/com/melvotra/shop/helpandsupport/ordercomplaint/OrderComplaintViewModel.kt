/*
 * Holds the order complaint form's state and starts its loads. Each piece of state is a LiveData
 * that is also exposed under other names, so a value posted to orderDetails is also seen through
 * orderUiStateView, complaintOrder and selectedOrder. Loading is handed to loader objects that
 * receive this view model. loadUiModels starts one in viewModelScope, while loadUiReasons and
 * loadOrderDetails suspend in the caller's coroutine.
 */
package com.melvotra.shop.helpandsupport.ordercomplaint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.currency.CurrencyFormatter
import app.helpandsupport.ordercomplaint.ComplaintImageModel
import app.helpandsupport.ordercomplaint.ComplaintSubmitFlowFactory
import app.helpandsupport.ordercomplaint.ItemFlowFactory
import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel
import app.helpandsupport.ordercomplaint.OrderComplaintUiData
import app.helpandsupport.ordercomplaint.OrderNumberFlowProvider
import app.helpandsupport.ordercomplaint.ProductSheetEmitterData
import app.helpandsupport.ordercomplaint.OrderDetailsLoadContinuation
import app.helpandsupport.ordercomplaint.UiModelLoadCoroutine
import app.helpandsupport.ordercomplaint.UiReasonLoadContinuation
import app.helpandsupport.ordercomplaint.UploadComplaintImageUseCase
import app.prescription.ImageSource
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderComplaintViewModel(
    currencyManager: CurrencyFormatter,
    getReasonsUseCase: ItemFlowFactory,
    getOrderDetailsUseCase: OrderNumberFlowProvider,
    uploadComplaintImagesUseCase: UploadComplaintImageUseCase,
    orderComplaintSubmissionUseCase: ComplaintSubmitFlowFactory,
    resourceHandler: ResourceProvider,
    eventLogger: ShopView
) : BaseViewModel() {
    /**
     * The injected use cases are kept as public properties and none is called in this class; the
     * loaders below receive the whole view model instead.
     */
    val reasonsUseCase = getReasonsUseCase
    val orderDetailsUseCase = getOrderDetailsUseCase
    val complaintImagesUseCase = uploadComplaintImagesUseCase
    val submissionUseCase = orderComplaintSubmissionUseCase
    val resourceHandler = resourceHandler
    val eventLogger = eventLogger
    // Under the names the form's submit reads (OrderComplaintBinding2/8): the resource handler, the
    // selected images (the same list) and the order details.
    @JvmField val resourceProvider = resourceHandler
    @JvmField
    val reasons = MutableLiveData<List<OrderComplaintReasonUiModel>>()
    val actionEvent = MutableLiveData<Event<Int>>()
    @JvmField var selectedImages: ArrayList<ComplaintImageModel> = arrayListOf()
    /**
     * images keeps the list object selectedImages held at construction. In-place changes show
     * through both, but if selectedImages is given a new list, images still points at the old one.
     */
    @JvmField val images: List<ComplaintImageModel> = selectedImages
    var description = ""
    var orderNumber = ""
    val integerEventsView = actionEvent

    val orderDetails = MutableLiveData<ComplaintOrderUiModel>()
    val orderUiStateView = orderDetails
    @JvmField val complaintOrder: LiveData<ComplaintOrderUiModel> = orderDetails
    @JvmField val selectedOrder: LiveData<ComplaintOrderUiModel> = orderDetails

    @JvmField val submitResult = MutableLiveData<OrderComplaintUiData>()
    val submitResultView = submitResult

    @JvmField val uploadResult = MutableLiveData<ProductSheetEmitterData>()
    val uploadResultView = uploadResult

    val imageEvents = MutableLiveData<Event<ImageSource>>()
    @JvmField val reasonsList = MutableLiveData<List<ComplaintImageModel>>()
    /**
     * imageListView is the reasons LiveData itself, not reasonsList.
     */
    val imageListView = reasons

    /**
     * viewModelScope cancels this load when the view model is cleared. The loader object is cast
     * to the launch block's type, and the returned Job lets a caller cancel or join it.
     */
    fun loadUiModels() = viewModelScope.launch(block = UiModelLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Unlike loadUiModels, this and loadOrderDetails suspend in the caller's coroutine and return
     * whatever the loader's load() returns.
     */
    suspend fun loadUiReasons() = UiReasonLoadContinuation(this).load()

    suspend fun loadOrderDetails(orderId: String) = OrderDetailsLoadContinuation(this, orderId).load()
}
