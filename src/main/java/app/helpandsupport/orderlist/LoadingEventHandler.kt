package app.helpandsupport.orderlist

import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsFragment

/** When a page load ends without orders (failed or empty), the list may ask for a page again. */
class LoadingEventHandler(private val fragment: OrderListForComplaintsFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (!loading) {
            fragment.pagination.notifyLoadingCompleted()
        }
    }
}
