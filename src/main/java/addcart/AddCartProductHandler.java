package addcart;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import app.core.LambdaBase;
import app.functions.ClickHandler;
import app.lang.Unit;

public final class AddCartProductHandler extends LambdaBase implements ClickHandler {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        app.core.Intrinsics.checkNotNullParameter(product, "it");
        // The listener is read when the event arrives. With no listener set, the added product is
        // dropped.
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
