/*
 * Forwards each clicked-product event from the view model to the button's action listener through
 * onProductClicked.
 */
package addcart;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddCartItemHandler extends Lambda implements Function1 {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        // The listener is read at call time, so one set after attach still gets events; while it
        // is null the product is dropped.
        AddCartListener addCartListener = this.button.actionListener;
        if (addCartListener != null) {
            addCartListener.onProductClicked(product);
        }
        return Unit.INSTANCE;
    }

    public AddCartItemHandler(AddCartButton addCartButton) {
        super(1);
        this.button = addCartButton;
    }
}
