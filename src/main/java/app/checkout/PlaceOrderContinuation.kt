/*
 * Places an order and turns the repository result into view-model state. HTTP 444 raises a
 * review-cart event and HTTP 432 raises a stock-changed event; both keep the pending order. Any
 * other failure clears the pending order, shows the message and records the exception. On success
 * the elapsed time is tracked and the order is published.
 */
package app.checkout

import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.data.remote.request.PlaceOrderRequest
import com.melvotra.shop.ui.checkout.CheckoutViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException

suspend fun placeOrder(viewModel: CheckoutViewModel, placeOrderRequest: PlaceOrderRequest) {

    // Wall-clock milliseconds taken before the request, used to time the round trip.
    val startTime = java.util.Calendar.getInstance().time.time
    val res = viewModel.ordersRepository.placeOrder(placeOrderRequest)
    if(res != Resource.Empty) {
        when (res) {
            is Resource.Error<*> -> {
                viewModel.setLoading(false)
                val exception = (res as Resource.Error<*>).exception
                // Non-HTTP failures, such as network errors, have no status code to branch on.
                if (exception !is HttpException) {
                    viewModel.clearPendingOrder()
                    viewModel.showMessage(exception.message)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    return
                }
                when (exception.code()) {
                    444 -> {
                        viewModel.shopView.trackScreen("CO_REVIEW_CART_POPUP_SHOWN")
                        viewModel.shopView.openUrl("444")
                        viewModel.reviewCartPopup.value = Event(Unit)
                    }
                    432 -> {
                        viewModel.shopView.openUrl("432")
                        viewModel.stockChanged.value = Event(Unit)
                    }
                    else -> {
                        viewModel.clearPendingOrder()
                        viewModel.showMessage(exception.message)
                        viewModel.shopView.openUrl(exception.message)
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            }
            is Resource.Loading -> {
            }
            is Resource.Success -> {

                val order = res.data
                viewModel.setLoading(false)

                val endTime = java.util.Calendar.getInstance().time.time

                // Integer division truncates: 2,999 ms is reported as "2".
                val timeDiffInSeconds = (endTime - startTime) / 1000
                val propertiesMap = mapOf(
                    "CLICKED_PLACE_ORDER_LOAD_TIME" to timeDiffInSeconds.toString()
                )

                viewModel.shopView.trackScreen("CLICKED_PLACE_ORDER_LOAD_TIME",
                    map = propertiesMap)

                // Observers of orderPlaced receive the placed order.
                viewModel.orderPlaced.value = order
            }
            is Resource.Empty -> {
            }
            else -> {}
        }
    }
}
