package app.cart

import app.checkout.DeliveryChargesQueryModel
import app.shop.support.RemoteConfigManager2
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.lastOrNull

/**
 * The cart screen's summary (CartViewModel2's flow), made anew for each list of stored products:
 * item count and total, the delivery-fee message of the tier the total falls in, the minimum
 * order of the selected warehouse (below it the cart can't proceed), the reward points the cart
 * earns and, when a product that must be ordered on its own shares the cart with others, the
 * settings' cart validation message.
 */
class CartSummaryProducer(private val useCase: CartViewModel2) : suspend (FlowCollector<CartSummary>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CartSummary>) {
        useCase.cartRepository.observeProducts().collect { products ->
            collector.emit(summarize(products))
        }
    }

    private suspend fun summarize(products: List<Product>): CartSummary {
        val totalPrice = useCase.cartRepository.getTotalPrice()
        val settings = useCase.settingsRepository.fetchAppSettings()
        val warehouse = settings?.findWarehouse(useCase.selectedCategoryIdentifier.getCategoryType())
        // The same fallback as the product pages' delivery banner
        val minimumOrderValue = warehouse?.minimumOrderValue ?: 100.0
        val isAllowedToProceed = totalPrice >= minimumOrderValue
        val minLimitMsg = useCase.resourceHandler.getFormattedString(
            R.string.minimum_order_limit,
            useCase.currencyManager.formatDouble(minimumOrderValue, false)
        )

        // The tiers the server gives for this cart; without them (no answer yet) no fee message
        val charges = useCase.cartRepository.placeOrder(
            DeliveryChargesQueryModel(
                useCase.selectedCategoryIdentifier.getCategoryType(),
                products.map(Product::id),
                products.map(Product::quantity),
                totalPrice
            )
        ).lastOrNull()
        val freeDeliveryMsg = charges?.let {
            useCase.deliveryMessageFactory.getDeliveryMessage(it.expressDeliveryCharges, totalPrice)
        } ?: ""
        val freeDeliveryMsgColor = useCase.resourceHandler.getColor(
            if (charges != null && useCase.deliveryMessageFactory.isFreeDelivery()) R.color.green else R.color.black
        )

        // Reward texts only while the threshold feature is switched on remotely
        val tiers = warehouse?.rewardPointConfiguration?.sortedBy { it.multiplierValue }
        val formatter = useCase.cartTracker
        val rewardsOn = formatter != null && RemoteConfigManager2.getBoolean("is_rewards_threshold_enabled")
        var rewardBannerMsg = ""
        var rewardMultiplier = ""
        var rewardBannerNextMultiplierMsg = ""
        if (rewardsOn) {
            val multiplier = tiers?.firstOrNull {
                it.minimumThreshold <= totalPrice && (it.maximumThreshold ?: Double.MAX_VALUE) >= totalPrice
            }?.multiplierValue ?: 1
            val points = products.sumOf { it.rewardsPoints * it.quantity } * multiplier
            rewardBannerMsg = useCase.currencyManager.formatFixed(points, 0)
            rewardMultiplier = formatter!!.formatEarnedPoints(tiers, totalPrice)
            rewardBannerNextMultiplierMsg = formatter.formatExpiringPoints(tiers, totalPrice)
        }

        // A product kept in a separate cart can't be ordered together with other products
        val separateCartSKUPopup = products.size > 1 && products.any { it.separateCartSKU }

        return CartSummary(
            products.sumOf { it.quantity },
            totalPrice,
            freeDeliveryMsg,
            freeDeliveryMsgColor,
            minLimitMsg,
            !isAllowedToProceed,
            rewardBannerMsg,
            rewardMultiplier,
            rewardBannerNextMultiplierMsg,
            CartViewModel2.getProceedButtonText(useCase),
            isAllowedToProceed,
            if (isAllowedToProceed) 1.0f else 0.5f,
            separateCartSKUPopup,
            if (separateCartSKUPopup) settings?.cartValidationErrorMsg.orEmpty() else ""
        )
    }
}
