package checkout

import androidx.lifecycle.Observer
import app.address.tasks.DispatchingObserver
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.ui.checkout.CheckoutActivity

/**
 * The checkout screen's observer of the placed order (the view model's `order`): the 3-D Secure
 * redirect or card charge, or the order result; its body is DispatchingObserver's CheckoutActivity
 * case (10).
 */
class PlaceOrderResultDispatcher(activity: CheckoutActivity) : Observer<OrderModel> {
    private val observer = DispatchingObserver(activity, 10)

    override fun onChanged(value: OrderModel) = observer.onChanged(value)
}
