package shop.delivery;

import com.melvotra.shop.data.DeliveryChargesModel;

import java.util.List;

/**
 * An interface to get the delivery messages
 */
public interface DeliveryFeeCalculator {


    /**
     * Returns whether the last message was the free delivery message
     */
    boolean isFreeDelivery();

    /**
     * Returns the delivery message
     *
     * @param deliveryCharges The delivery charges depending on the cart amount
     * @param cartAmount      The current cart amount
     * @return The delivery message depending on the cart amount
     */
    String getDeliveryMessage(List<DeliveryChargesModel> deliveryCharges, double cartAmount);
}
