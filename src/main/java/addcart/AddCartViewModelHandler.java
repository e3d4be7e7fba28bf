package addcart;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import app.core.LambdaBase;
import app.functions.ClickHandler;
import app.lang.Unit;

public final class AddCartViewModelHandler extends LambdaBase implements ClickHandler {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        app.core.Intrinsics.checkNotNullParameter(product, "it");
        AddCartButton addCartButton = this.button;
        // The product is handed over together with the button's current view model. Without a
        // listener set, the event is dropped.
        AddCartListener addCartListener = addCartButton.actionListener;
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
