package com.melvotra.shop.helpandsupport.technicalcomplaint

import app.analytics.ShopView
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.h0_2
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.ResourceProvider
import app.helpandsupport.technicalcomplaint.CityListUseCase
import app.helpandsupport.technicalcomplaint.SubmitTechComplaintUseCase
import app.helpandsupport.technicalcomplaint.TechComplaintUIData

class TechnicalComplaintViewModel @ViewModelInject constructor(
    private val submitComplaintUseCase: SubmitTechComplaintUseCase,
    private val techComplaintuseCase: CityListUseCase,
    val resourceHandler: ResourceProvider,
    val eventLogger: ShopView,
) : BaseViewModel() {

    val complaintItemsData = h0_2<List<TechnicalComplaintItem>>()
    /**
     * Same instance as complaintItemsData, not a read-only copy; the pairs below follow the same
     * pattern.
     */
    val complaintItems = complaintItemsData

    val stateData = h0_2<TechComplaintUIData>()
    val state = stateData

    val submitEvent = h0_2<Any>()

    val messageData = h0_2<Event<Int>>()
    val message = messageData

    /**
     * Starts empty, so reading it before any input gives "" rather than null.
     */
    var complaintText: String = ""
}
