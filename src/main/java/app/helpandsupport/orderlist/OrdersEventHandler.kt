package app.helpandsupport.orderlist

import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsFragment

/**
 * Appends a loaded page of orders. A page shorter than the 15 the order service sends is the last
 * one.
 */
class OrdersEventHandler(private val fragment: OrderListForComplaintsFragment) : (List<ItemModel>) -> Unit {
    override fun invoke(orders: List<ItemModel>) {
        fragment.pagination.notifyLoadingCompleted()
        val items = fragment.adapter.items
        if (items.addAll(orders)) {
            fragment.adapter.notifyItemRangeInserted(items.size - orders.size, orders.size)
        }
        if (orders.size < 15) {
            fragment.pagination.notifyPaginationFinished()
        }
    }
}
