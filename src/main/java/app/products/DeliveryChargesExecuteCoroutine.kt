/*
 * Builds the cart's delivery banner as a stream. Every change in the observed cart products
 * triggers a delivery-charges request, and that result is combined with the latest product list to
 * pick the message, colours and visibility. An empty cart shows the minimum-order banner. A filled
 * cart shows a refresh notice, a delivery message or the minimum-order notice, depending on
 * location and total.
 */
package app.products

import app.checkout.DeliveryChargesQueryModel
import app.extensions.isValidAmount
import com.melvotra.shop.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class DeliveryChargesExecuteCoroutine(
    private val useCase: DeliveryChargesViewModel,
    private val locationId: Long,
) {
    /**
     * Combine emits only after both the charges flow and the products flow have produced a value,
     * so no banner is sent before the first placeOrder result arrives; after that, a new value
     * from either side rebuilds the banner.
     */
    operator fun invoke(): Flow<DeliveryChargesBanner> = channelFlow {
        val ids = useCase.cartRepository.observeProducts()
        // transformLatest cancels an in-flight placeOrder collection when the cart changes, so
        // only charges for the newest product list reach combine.
        ids.transformLatest {
            val items = it.map { item -> item.id }
            val quantities = it.map { item -> item.quantity }
            // Sum of price times quantity, e.g. two items at 12.5 and one at 5 give 30.0; this
            // total goes only into the query, while the filled-cart banner uses getTotalPrice.
            val total = it.fold(0.0) { acc, item -> acc + item.price.toDouble() * item.quantity }
            useCase.cartRepository.placeOrder(
                DeliveryChargesQueryModel(
                    useCase.selectedCategoryIdentifier.categoryType,
                    items,
                    quantities,
                    total,
                ),
            )
                .let { flow -> emitAll(flow) }
        }.combine(ids) { charges, products ->
            if (products.isEmpty()) {
                val backgroundColor =
                    useCase.resourceHandler.getColor(R.color.shopping_guider_banner_color)
                val textColor = useCase.resourceHandler.getColor(R.color.shopping_guider_text_color)
                val settings = useCase.settingsRepository.fetchAppSettings()
                // The first warehouse whose categories contain locationId wins; null settings or
                // no match leave warehouse null.
                val warehouse = settings?.warehouses?.firstOrNull { it.categories.contains(locationId) }
                // Fall back to a minimum order value of 100 when no warehouse serves the location
                val minimumOrderValue = warehouse?.minimumOrderValue ?: 100.0
                // Without a matching warehouse the banner stays hidden, so the fallback of 100
                // only shapes hidden text.
                val visible = warehouse != null && minimumOrderValue.isValidAmount()
                val minimumOrderAmount = useCase.currencyManager.formatDouble(minimumOrderValue, false)
                val minimumOrderLimitMessage = useCase.resourceHandler.getFormattedString(R.string.minimum_order_limit, minimumOrderAmount)
                DeliveryChargesBanner(minimumOrderLimitMessage, textColor, backgroundColor, visible)
            } else {
                val totalPrice = useCase.cartRepository.getTotalPrice()
                val settings = useCase.settingsRepository.fetchAppSettings()
                val warehouse = settings?.warehouses?.firstOrNull { it.categories.contains(locationId) }
                val minimumOrderValue = warehouse?.minimumOrderValue ?: 100.0
                // If this location is not the selected category, the refresh notice replaces any
                // price-based message.
                val visibility = locationId == useCase.selectedCategoryIdentifier.categoryType
                val displayMessage = if (!visibility) {
                    useCase.resourceHandler.getString(R.string.cart_will_be_refreshed)
                } else if (totalPrice >= minimumOrderValue) {
                    // With a minimum of 100, a total of 120 lands here and shows the
                    // express-charge delivery message, while 80 falls to the minimum-order notice.
                    useCase.deliveryMessageFactory.getDeliveryMessage(
                        charges.expressDeliveryCharges,
                        totalPrice,
                    )
                } else {
                    val minimum = useCase.currencyManager.formatDouble(minimumOrderValue, false)
                    useCase.resourceHandler.getFormattedString(R.string.minimum_order_limit, minimum)
                }
                val freeDelivery = visibility && totalPrice >= minimumOrderValue && useCase.deliveryMessageFactory.isFreeDelivery()
                // An empty message hides the banner even when a warehouse matches.
                val show = warehouse != null && displayMessage.isNotEmpty()
                val backgroundColor = if (freeDelivery) {
                    useCase.resourceHandler.getColor(R.color.shopping_free_delivery_green_color)
                } else {
                    useCase.resourceHandler.getColor(R.color.shopping_guider_banner_color)
                }
                val textColor = if (freeDelivery) {
                    useCase.resourceHandler.getColor(R.color.white)
                } else {
                    useCase.resourceHandler.getColor(R.color.shopping_guider_text_color)
                }
                DeliveryChargesBanner(displayMessage, textColor, backgroundColor, show)
            }
        }.collect {
            send(it)
        }
    }
}
