package checkout

import app.address.tasks.DispatchingObserver
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.ui.checkout.CheckoutActivity

/**
 * The checkout screen's handler of a placed order (once per order, through the view model's
 * placeOrderEvent): the 3-D Secure redirect or card charge, or the order result; its body is
 * DispatchingObserver's CheckoutActivity case (10).
 */
class PlaceOrderResultDispatcher(activity: CheckoutActivity) : (OrderModel) -> Unit {
    private val observer = DispatchingObserver(activity, 10)

    override fun invoke(order: OrderModel) = observer.onChanged(order)
}
