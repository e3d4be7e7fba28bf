package app.helpandsupport.orderlist

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.help.complaint.MoveToOrderComplaintAction
import app.util2.AppUtils
import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsFragment

/**
 * Opens the complaint form for the chosen order: the order number goes to the form as the
 * "arg_order_id" result (key "order_complaint_bundle_key"), as from the help hub's last order.
 */
class MessageEventHandler(private val fragment: OrderListForComplaintsFragment) : (String) -> Unit {
    override fun invoke(orderNumber: String) {
        fragment.setFragmentResult("arg_order_id", bundleOf("order_complaint_bundle_key" to orderNumber))
        AppUtils.navigateFragment(fragment, MoveToOrderComplaintAction("Order # $orderNumber"), null)
    }
}
