package addcart;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import app.core.LambdaBase;
import app.functions.ClickHandler;
import app.lang.Unit;

public final class AddCartItemHandler extends LambdaBase implements ClickHandler {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        app.core.Intrinsics.checkNotNullParameter(product, "it");
        // The listener is read at click time. With no listener set, the clicked product is
        // ignored.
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
