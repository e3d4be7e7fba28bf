/*
 * Routes a view click to a callback chosen by the type, casting the stored object and data to
 * match; a mismatched pair fails with a cast exception on click.
 */
package app.search2

import android.view.View
import app.tickets.TicketsUiModel
import com.melvotra.shop.data.Category
import com.melvotra.shop.data.Notification
import com.melvotra.shop.products.category_products.CategoryProductsFragment
import com.google.android.material.chip.Chip
import helpdesk.tickets.coroutines.TicketCallback

// One listener for two sources: type 0 is a notification, 1 a ticket; any other type does nothing.
class ItemClickListener(private val obj: Any, private val data: Any, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val notificationAdapter = obj as NotificationAdapter
                val notification = data as Notification
                // Skipped when onItemAction is unset.
                notificationAdapter.onItemAction?.invoke(notification, false)
            }

            // A missing ticket or ticket number is sent as an empty string.
            1 -> (obj as TicketCallback).onMessage((data as TicketsUiModel).ticket?.ticketNumber.orEmpty())
        }

    }

}
