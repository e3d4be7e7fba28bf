package app.order.track

import app.orders.OrderApi
import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.ui.track.OrderEtaStatus

/**
 * Loads the ETA status of an order, authorised with the token of the logged-in user.
 */
class OrderStatusRepositoryImpl(
    private val orderService: OrderApi,
    private val authDependency: TextProvider
) : OrderEtaService {
    override suspend fun fetchEta(orderId: Long?): Resource<OrderEtaStatus> {
        return callApi {
            // The Authorization value comes from authDependency. A null orderId is passed through
            // unchanged, and callApi wraps the outcome in a Resource.
            orderService.getOrderEta(authDependency.getAuthorization(), orderId)
        }
    }
}
