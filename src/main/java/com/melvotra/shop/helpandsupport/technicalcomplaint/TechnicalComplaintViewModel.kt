/*
 * Holds a technical-complaint screen's state as LiveData fields, built from injected use cases, a
 * resource provider and an analytics logger. getUIModel starts the work that fills that state in
 * the ViewModel's coroutine scope, so the work ends when the ViewModel is cleared.
 */
package com.melvotra.shop.helpandsupport.technicalcomplaint

import app.analytics.ShopView
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.ResourceProvider
import app.helpandsupport.technicalcomplaint.CityListUseCase
import app.helpandsupport.technicalcomplaint.GetUIModelSuspendLambda
import app.helpandsupport.technicalcomplaint.SubmitTechComplaintUseCase
import app.helpandsupport.technicalcomplaint.TechComplaintUIData

class TechnicalComplaintViewModel @Inject constructor(
    val submitComplaintUseCase: SubmitTechComplaintUseCase,
    @JvmField val techComplaintUseCase: CityListUseCase,
    val resourceHandler: ResourceProvider,
    val eventLogger: ShopView,
) : BaseViewModel() {

    val complaintItemsData = MutableLiveData<List<TechnicalComplaintItem>>()
    /**
     * Same object as complaintItemsData, not a read-only view, so code holding complaintItems can
     * also post values; the same holds for state and message below.
     */
    val complaintItems = complaintItemsData

    @JvmField val stateData = MutableLiveData<TechComplaintUIData>()
    val state = stateData

    /**
     * Each Event carries an Int payload; there is no separate backing field.
     */
    val submitEvent = MutableLiveData<Event<Int>>()

    val messageData = MutableLiveData<Event<Int>>()
    val message = messageData

    /**
     * Starts empty and lives in the ViewModel, so typed text outlives configuration changes.
     */
    var complaintText: String = ""

    /**
     * Each call launches a new coroutine, so repeated calls can run side by side; the second
     * argument passed to the lambda is null.
     */
    fun getUIModel() = viewModelScope.launch(block = GetUIModelSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
}
