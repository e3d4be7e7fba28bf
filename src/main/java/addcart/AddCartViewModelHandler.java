/*
 * Handles bind-request events. It passes the Product and the button's view model, acting as a
 * StateListener, to the action listener's bindProduct.
 */
package addcart;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddCartViewModelHandler extends Lambda implements Function1 {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        AddCartButton addCartButton = this.button;
        AddCartListener addCartListener = addCartButton.actionListener;
        // With no listener set, the bind request is dropped and the view model is not handed out.
        if (addCartListener != null) {
            addCartListener.bindProduct(product, addCartButton.getViewModel());
        }
        return Unit.INSTANCE;
    }

    public AddCartViewModelHandler(AddCartButton addCartButton) {
        super(1);
        this.button = addCartButton;
    }
}
