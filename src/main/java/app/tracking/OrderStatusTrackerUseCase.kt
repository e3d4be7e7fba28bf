/*
 * Polls an order ETA service on an IO-dispatcher scope and sends each successful status into a
 * channel. startTracking begins a slow status poll. Once the order is in transit and tracking is
 * enabled, that poll is cancelled and a faster tracking poll takes over. A completed or delivered
 * status stops both jobs. A TrackingStoppedException also stops both jobs, after sending null.
 */
package app.tracking

import app.errors.TrackingStoppedException
import app.wrappers.Resource
import com.melvotra.shop.ui.track.OrderEtaStatus
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class OrderStatusTrackerUseCase(
    private val repository: app.order.track.OrderEtaService,
    coroutinesDispatcherProvider: app.shop.model.CoroutinesDispatcherProvider,
    remoteConfigs: app.shop.support.RemoteConfigManager2,
) {
    private var statusJob: Job? = null
    /**
     * Config values are doubles truncated to whole units, so 2.5 minutes becomes 2 minutes, or
     * 120000 ms.
     */
    private val statusPollingDelayMillis =
        TimeUnit.MINUTES.toMillis((app.shop.support.RemoteConfigManager2.getDouble("polling_status_delay_minutes")).toLong())
    private val trackingDelayMillis =
        TimeUnit.SECONDS.toMillis((app.shop.support.RemoteConfigManager2.getDouble("polling_tracking_delay_seconds")).toLong())

    private var apiCallJob : Job? = null
    val statusFlow = CoroutineScope(coroutinesDispatcherProvider.ioDispatcher)
    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends the polling loop
     * until a receiver takes the value.
     */
    var etaStatusChannel = Channel<OrderEtaStatus?>()
    var isPaused = false
    var trackingEnabled = false

    private suspend fun handleStatusUpdate(result: Resource<OrderEtaStatus>){
        if (result is Resource.Success){

            // The send comes before checkStatus, so without a collector the status transition is
            // never evaluated.
            etaStatusChannel.send(result.data)

            checkStatus(result)

        }else if (result is Resource.Error && result.exception is TrackingStoppedException){

            etaStatusChannel.send(null)
            cancelJobs()
        }
    }

    private suspend fun checkStatus(result: Resource.Success<OrderEtaStatus>) {

        if (result.data.status == app.shop.model.OrderStatus.IN_TRANSIT.value || result.data.status == app.shop.model.OrderStatus.ON_YOUR_WAY.value){

            // When tracking is disabled, an in-transit order stays on the slower status poll.
            if (!trackingEnabled) return

            kotlinx.coroutines.delay(trackingDelayMillis)
            val id = result.data.orderId

            // When called from the status poll, this cancels the running coroutine itself. The
            // non-suspending launch below still runs, and the old loop ends at its next delay.
            statusJob?.cancel()
            // From inside the tracking loop, apiCallJob is active, so no second tracking loop is
            // started.
            if (apiCallJob == null || !apiCallJob!!.isActive)
                apiCallJob = repeatApiCall(id,trackingDelayMillis)

        }else if (result.data.status == app.shop.model.OrderStatus.COMPLETED.value || result.data.status == app.shop.model.OrderStatus.DELIVERED.value){
            cancelJobs()
        }
    }

    fun cancelJobs(){
        statusJob?.cancel()
        apiCallJob?.cancel()
    }

    fun startTracking(orderId: Long?, trackingEnabled: Boolean) {
        statusJob = repeatApiCall(orderId,statusPollingDelayMillis)
        this.trackingEnabled = trackingEnabled
    }

    /**
     * Returns the launched Job so callers can store it and cancel it later.
     */
    private fun repeatApiCall(id: Long?,timeDelay: Long) = statusFlow.launch {

        while (coroutineContext[Job]?.isActive != false){

            // While paused, polling keeps waiting without calling the API
            if (!isPaused) {
                val result = repository.fetchEta(id)
                handleStatusUpdate(result)
            }

            kotlinx.coroutines.delay(timeDelay)
        }
    }
}
