package addcart;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import app.core.LambdaBase;
import app.functions.ClickHandler;
import app.lang.Unit;
import app.products.RemovedCartItemsDialog;

public final class AddCartDialogHandler extends LambdaBase implements ClickHandler {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        app.core.Intrinsics.checkNotNullParameter((Product) obj, "it");
        // The dialog receives a handler that, given true, refreshes this button's view model 300
        // ms later.
        RemovedCartItemsDialog removedCartItemsDialog = new RemovedCartItemsDialog(new AddCartVisibilityHandler(this.button));
        FragmentManager fm = this.button.getFm();
        String simpleName = RemovedCartItemsDialog.class.getSimpleName();
        // getFm throws until the button has been attached to a window. The dialog class name
        // serves as the fragment tag.
        removedCartItemsDialog.show(fm, simpleName);
        return Unit.INSTANCE;
    }

    public AddCartDialogHandler(AddCartButton addCartButton) {
        super(1);
        this.button = addCartButton;
    }
}
