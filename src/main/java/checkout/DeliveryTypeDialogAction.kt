package checkout

import androidx.lifecycle.Observer
import app.checkout.WarehouseWithSlots
import app.host.ChangeObserver
import com.melvotra.shop.ui.checkout.CheckoutActivity

/**
 * The checkout screen's observer of the selected warehouse and its delivery timings: the schedule
 * dates, whether express delivery is offered, and the slot dialog behind the time field; its body
 * is ChangeObserver's CheckoutActivity case (4).
 */
class DeliveryTypeDialogAction(activity: CheckoutActivity) : Observer<WarehouseWithSlots> {
    private val observer = ChangeObserver(activity, 4)

    override fun onChanged(value: WarehouseWithSlots) = observer.onChanged(value)
}
