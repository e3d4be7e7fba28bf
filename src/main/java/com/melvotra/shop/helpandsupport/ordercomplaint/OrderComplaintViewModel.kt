package com.melvotra.shop.helpandsupport.ordercomplaint

import androidx.lifecycle.h0_2
import app.analytics.ShopView
import app.currency.CurrencyFormatter
import app.helpandsupport.ordercomplaint.ComplaintImageModel
import app.helpandsupport.ordercomplaint.ComplaintSubmitFlowFactory
import app.helpandsupport.ordercomplaint.ItemFlowFactory
import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel
import app.helpandsupport.ordercomplaint.OrderComplaintUiData
import app.helpandsupport.ordercomplaint.OrderNumberFlowProvider
import app.helpandsupport.ordercomplaint.ProductSheetEmitterData
import app.helpandsupport.ordercomplaint.UploadComplaintImageUseCase
import app.prescription.ImageSource
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.ResourceProvider

/**
 * Only the six stored dependencies are kept as fields; currencyManager is taken by the constructor
 * but never stored.
 */
class OrderComplaintViewModel(
    currencyManager: CurrencyFormatter,
    getReasonsUseCase: ItemFlowFactory,
    getOrderDetailsUseCase: OrderNumberFlowProvider,
    uploadComplaintImagesUseCase: UploadComplaintImageUseCase,
    orderComplaintSubmissionUseCase: ComplaintSubmitFlowFactory,
    resourceHandler: ResourceProvider,
    eventLogger: ShopView
) : BaseViewModel() {
    private val reasonsUseCase = getReasonsUseCase
    private val orderDetailsUseCase = getOrderDetailsUseCase
    private val complaintImagesUseCase = uploadComplaintImagesUseCase
    private val submissionUseCase = orderComplaintSubmissionUseCase
    private val resourceHandler = resourceHandler
    private val eventLogger = eventLogger
    /**
     * uiReasonsList, orderUiState and imageEvents are public directly and have no separate view
     * property.
     */
    val uiReasonsList = h0_2<List<OrderComplaintReasonUiModel>>()
    private val integerEvent = h0_2<Event<Int>>()
    /**
     * Selected images, description and order number are public mutable state and start empty.
     */
    var selectedImages: ArrayList<ComplaintImageModel> = arrayListOf()
    var description = ""
    var orderNumber = ""
    /**
     * Each "View" property is the same object as its private backing field, so holders of the view
     * can change it too.
     */
    val integerEventView = integerEvent

    val orderUiState = h0_2<ComplaintOrderUiModel>()
    val orderUiStateView = orderUiState

    private val submitResult = h0_2<OrderComplaintUiData>()
    val submitResultView = submitResult

    private val uploadResult = h0_2<ProductSheetEmitterData>()
    val uploadResultView = uploadResult

    val imageEvents = h0_2<Event<ImageSource>>()
    private val imageList = h0_2<List<ComplaintImageModel>>()
    val imageListView = imageList

}
