/*
 * Builds a delivery-fee message from a list of charge tiers and the cart amount, using string
 * resources and a currency formatter, and records in isFreeDelivery whether the last message was
 * the free-delivery one, which isFreeDelivery() then returns.
 */
package shop.delivery;

import com.melvotra.shop.R;
import com.melvotra.shop.data.DeliveryChargesModel;

import java.util.List;

import app.currency.CurrencyFormatter;
import app.warning2.ResourceProvider;

/**
 * An implementation of {@link DeliveryFeeCalculator}
 */
public final class DeliveryFeeCalculatorImpl implements DeliveryFeeCalculator {
    public final ResourceProvider resources;
    public boolean isFreeDelivery;

    public final CurrencyFormatter priceFormatter;


    public DeliveryFeeCalculatorImpl(
            ResourceProvider resources,
            CurrencyFormatter priceFormatter
    ) {
        this.resources = resources;
        this.priceFormatter = priceFormatter;
    }

    @Override
    public boolean isFreeDelivery() {
        return isFreeDelivery;
    }

    /**
     * Returns the delivery message according to the current cart amount
     *
     * @param deliveryCharges List of delivery charges depending on the cart amount
     * @param cartAmount      The current cart amount
     * @return The delivery message
     */
    @Override
    public String getDeliveryMessage(List<DeliveryChargesModel> deliveryCharges, double cartAmount) {
        DeliveryChargesModel currentDeliveryCharge = null;
        // Takes the first tier in list order whose inclusive min to max range holds the amount; an
        // amount in no tier, such as one in a gap between tiers, counts as free delivery just like
        // a zero fee.
        for (DeliveryChargesModel deliveryCharge : deliveryCharges) {
            if ((deliveryCharge.getMinCartAmount() <= cartAmount) && (deliveryCharge.getMaxCartAmount() >= cartAmount)) {
                currentDeliveryCharge = deliveryCharge;
                break;
            }
        }
        if ((currentDeliveryCharge == null) || (currentDeliveryCharge.getDeliveryCharges() <= 0.0)) {
            isFreeDelivery = true;
            return resources.getString(R.string.free_delivery);
        } else {
            isFreeDelivery = false;
            DeliveryChargesModel nextDeliveryCharge = null;
            // The next tier is the first in list order starting above the current maximum, not
            // necessarily the nearest one.
            for (DeliveryChargesModel deliveryCharge : deliveryCharges) {
                if (deliveryCharge.getMinCartAmount() > currentDeliveryCharge.getMaxCartAmount()) {
                    nextDeliveryCharge = deliveryCharge;
                    break;
                }
            }
            if (nextDeliveryCharge != null) {
                // With tiers 0 to 499 at 50, 500 to 999 at 20 and 1000 to 5000 at 0, a cart of 300
                // gives 200 needed and a saving of 30 for reduce_delivery_fee, while 700 reaches
                // the zero-fee tier and gives avail_free_delivery with 300.
                double cartAmountNeeded = nextDeliveryCharge.getMinCartAmount() - cartAmount;
                double currentDeliveryFee = currentDeliveryCharge.getDeliveryCharges();
                double nextTierDeliveryFee = nextDeliveryCharge.getDeliveryCharges();
                return nextTierDeliveryFee > 0.0
                                ? resources.getFormattedString(
                        R.string.reduce_delivery_fee,
                        priceFormatter.formatDouble(cartAmountNeeded, false),
                        priceFormatter.formatDouble(currentDeliveryFee - nextTierDeliveryFee, false)
                )
                                :resources.getFormattedString(
                        R.string.avail_free_delivery,
                        priceFormatter.formatDouble(cartAmountNeeded, false)
                );

            } else {
                // With no higher tier there is nothing to promote, so an empty message is returned
                // while the fee still applies.
                isFreeDelivery = false;
                return "";
            }
        }
    }
}
