/*
 * Uploads locally stored cart events to the backend from a background job. doWork turns every
 * stored event into a request item and, only if there is at least one, bundles them with a
 * snapshot of the current cart and user, device and warehouse ids. The request is sent on the
 * worker thread, and the stored events are deleted only after a successful response, so otherwise
 * a later run reads them again.
 */
package com.melvotra.shop.events

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.shop.core.config.Prefs
import app.shop.core.data.remote.APIService
import app.shop.core.feature.cart.Cart
import app.shop.core.feature.price.PriceHandler
import com.melvotra.shop.App
import com.melvotra.shop.common.Keys
import com.melvotra.shop.data.localdb.CartEventProductModel
import com.melvotra.shop.data.localdb.RoomDB
import com.melvotra.shop.data.remote.request.CartEventItem
import com.melvotra.shop.data.remote.request.CartEventRequest
import com.melvotra.shop.data.remote.request.CartProductsItem
import java.io.IOException
import java.util.ArrayList
import okhttp3.ResponseBody
import retrofit2.Response

class WorkerCartEvents(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    @Throws(IOException::class)
    override fun doWork(): Result {

        val context = App.context()
        // The same list is later passed to deleteEvents, so the delete covers exactly the rows
        // read here.
        val listCartEvents = RoomDB.getInstance(context).cartEventsDAO().getAllEvents()
        val allCartEventItem = ArrayList<CartEventItem>()
        listCartEvents.forEach {
            val cartEventItem = CartEventItem(
                null,
                it.action,
                it.product.id,
                it.eventTime
            )
            allCartEventItem.add(cartEventItem)
        }

        var cartEventRequest: CartEventRequest? = null
        if (allCartEventItem.size > 0) {
            val user = Prefs.getUser()
            val deviceId = Prefs.getDeviceId()
            // A missing settings object or warehouse id becomes 0.
            val warehouseId = Prefs.getAppSettings()?.warehouseId?.toInt() ?: 0
            val allProducts =
                Cart.cartItems.map { CartEventProductModel(it.id, it.quantity) }
            val cart = CartProductsItem(
                cart_value = PriceHandler.cartTotal(Cart.cartItems).toLong(),
                allProducts
            )
            cartEventRequest = CartEventRequest(
                cartClientId = Prefs.getCartClientId().toString(),
                cartEvents = allCartEventItem,
                cart = cart,
                userId = user?.id,
                deviceId = deviceId,
                warehouseId = warehouseId
            )
        }

        cartEventRequest?.let {
            // Logged-in users send their token, guests send the app access key
            var token: String? = null
            var secret: String? = null
            // An empty stored token is treated like no token, so exactly one of token and secret
            // is non-null.
            if (Prefs.getAuthToken().isNullOrEmpty()) {
                secret = Keys.accessKey()
            } else {
                token = Prefs.getAuthToken()
            }

            // execute() blocks this worker thread until the response arrives; a network failure is
            // thrown as an IOException, as doWork declares.
            val response: Response<ResponseBody> = APIService.getService()
                .sendEvents(token, secret, Prefs.getFcmToken(), it)
                .execute()
            if (response.isSuccessful) {
                RoomDB.getInstance(App.context()).cartEventsDAO().deleteEvents(listCartEvents)
            }
        }

        // Success is returned even when the response was unsuccessful; in that case the events
        // stay stored.
        return Result.success()
    }
}
