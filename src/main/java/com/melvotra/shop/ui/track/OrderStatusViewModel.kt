/*
 * Holds the tracked order and the LiveData streams that the tracking screen observes. loadOrder
 * runs OrderDetailLoader in viewModelScope, passing this view model and either an id or a ready
 * model. determineEtaStatus stores the order and publishes its ETA status. Lifecycle callbacks
 * pause and resume statusTracker, and clearing the view model cancels its status flow.
 */
package com.melvotra.shop.ui.track

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.orders.OrdersRepository
import app.settings2.CurrencyUseCase
import com.melvotra.shop.data.OrderModel
import app.tracking.OrderStatusTrackerUseCase
import app.shop.support.Utils
import app.warning2.Event
import app.order.track.OrderDetailLoader
import app.product.base.BaseViewModel
import app.analytics.ShopView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OrderStatusViewModel(val statusTracker : OrderStatusTrackerUseCase,
                           val ordersRepository: OrdersRepository,
                           val loadCurrenciesUseCase: CurrencyUseCase,
                           val eventLogger: ShopView):BaseViewModel(),LifecycleObserver {

    lateinit var orderDetail : OrderModel
    val etaStatusData = MutableLiveData<OrderEtaStatus>()
    /**
     * Each public stream is the same object as the field above it, not a separate one.
     */
    val etaStatus : MutableLiveData<OrderEtaStatus> = etaStatusData
    val orderData = MutableLiveData<Event<OrderModel>>()
    val orderDataLive : MutableLiveData<Event<OrderModel>> = orderData
    val eventData = MutableLiveData<Event<Unit>>()
    val eventDataLive : MutableLiveData<Event<Unit>> = eventData
    val logMessageLive : MutableLiveData<Event<String>> = messageEvent



    /**
     * The tracker is unpaused on resume but paused on stop, so it stays paused from a stop until
     * the next resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleStart(){
        statusTracker.isPaused = false

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onLifeCycleStop(){

        statusTracker.isPaused = true
    }


    override fun onCleared() {
        super.onCleared()
        statusTracker.statusFlow.cancel()
    }

    fun determineEtaStatus(order: OrderModel) {

        this.orderDetail = order

        // For example, "1700000000000" is used directly as millis. An empty or non-numeric value
        // goes through date parsing, and any exception there gives 0L.
        val timeStr = orderDetail.eta.toString()+""
        val orderId = orderDetail.orderId
        val status = orderDetail.status
        val isScheduled = orderDetail.isScheduled()
        // a purely numeric value is already epoch millis, anything else is a formatted date
        val pickupTimeUTC = if (timeStr.isNotEmpty() && timeStr.all { it.isDigit() }) {
            timeStr.toLong()
        } else {
            try {
                val schedTime = Utils.formatDate(timeStr, "yyyy-MM-dd HH:mm:ss")
                Utils.dateFormat.parse(schedTime).time
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }

        // Setting value directly means this must run on the main thread.
        etaStatusData.value = OrderEtaStatus(orderId,status,isScheduled,pickupTimeUTC,false,null, null,order.bagsCount,
            order.address, order.rewardPoints, order.referrerName, order.rewardPointsReferrer, order.cancellationTimeLimit,order.cancellableAfter)


    }


    fun loadOrder(orderId: Long? =null, orderDetail: OrderModel?=null){
        // Either argument may be given and the loader decides how to use it. The launched job is
        // cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            val orderLoader = OrderDetailLoader(this@OrderStatusViewModel,orderDetail,orderId)
            orderLoader.load()
        }
    }
}
