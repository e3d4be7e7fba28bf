package app.helpandsupport.orderlist

import app.util.ViewUtils
import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsFragment

/** Shows the view model's messages (an error, or that there are no orders) as a toast. */
class ErrorEventHandler(private val fragment: OrderListForComplaintsFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.context?.let { ViewUtils.showMessage(it, message) }
    }
}
