/*
 * Handles a tap on a notification in NotificationFragment. When u is false and the type is not
 * "replenishment", the notification's deep link is followed to a product detail or product
 * listing. When u is true, or the type is "replenishment", the tap opens the list of products
 * carried in the notification's data.
 */
package app.notification

import androidx.navigation.fragment.NavHostFragment
import app.util.AppUtils
import com.melvotra.shop.data.Notification
import com.melvotra.shop.ui.notification.NotificationFragment
import kotlin.jvm.internal.Lambda

class NotificationClickCallback(fragment: NotificationFragment) : Lambda<Unit>(2), (Notification, Boolean) -> Unit {
    // region Members
    private val fragment = fragment
    // endregion

    // region Functions
    override fun invoke(notification: Notification, u: Boolean) {
        if (!u && notification.type != "replenishment") {
            // Initiate deeplink call
            if (notification.entityId != null && notification.redirectionType != null) {
                // Any other redirection type leaves the screen unchanged, as does a missing entity
                // id or redirection type.
                if (notification.redirectionType == "productDetail" || notification.redirectionType == "productListing")
                    AppUtils().navigateFromDeepLink(NavHostFragment.findNavController(fragment), notification.entityId!!.toLong(), notification.redirectionType!!)
            }
        } else {
            val data = notification.data
            if (data != null) {
                // With no data the tap does nothing; otherwise the products go over as the
                // product_ids argument.
                val products = data.products.toTypedArray()
                app.util2.AppUtils.navigateFragment(fragment, ToNotifyProductsAction(products), null)
            }
        }
    }

    // endregion
}
