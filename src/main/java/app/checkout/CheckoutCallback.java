/*
 * Contract with one method, which receives the checkout activity to act on.
 */
package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;
import org.jetbrains.annotations.NotNull;

public interface CheckoutCallback {

    void onCheckoutAction(@NotNull CheckoutActivity checkoutActivity) ;

}
