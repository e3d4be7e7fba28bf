/*
 * Callback that receives the outcome of the age check as a Boolean. On true it runs the view
 * model's pending add-to-cart listener, if one is set, and switches off the static age-check flag.
 * On false it does nothing.
 */
package app.products;

import java.util.Objects;

import addcart.StateListener;
import app.product.base.ProductBaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearDialogFlagCallback extends Lambda implements Function1 {
    public final ProductBaseViewModel host;

    public ClearDialogFlagCallback(ProductBaseViewModel productBaseViewModel) {
        super(1);
        this.host = productBaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if a null argument is passed.
        boolean booleanValue = (Boolean) obj;
        ProductBaseViewModel productBaseViewModel = host;
        Objects.requireNonNull(productBaseViewModel);
        // Once confirmed, run the pending action and clear the check flag.
        if (booleanValue) {
            StateListener pendingAgeListener = productBaseViewModel.pendingAgeListener;
            if (pendingAgeListener != null) {
                pendingAgeListener.onAddToCart();
            }
            // ageCheckEnabled is static, so clearing it affects every ProductBaseViewModel, not
            // only host.
            ProductBaseViewModel.ageCheckEnabled = false;
        }
        return Unit.INSTANCE;
    }
}
