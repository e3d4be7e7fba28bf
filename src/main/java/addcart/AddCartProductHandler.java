/*
 * Forwards each added-product event from the view model to the button's action listener through
 * onProductAdded.
 */
package addcart;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddCartProductHandler extends Lambda implements Function1 {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        // Read at call time; with no listener set, the added product is not reported anywhere.
        AddCartListener addCartListener = this.button.actionListener;
        if (addCartListener != null) {
            addCartListener.onProductAdded(product);
        }
        return Unit.INSTANCE;
    }

    public AddCartProductHandler(AddCartButton addCartButton) {
        super(1);
        this.button = addCartButton;
    }
}
