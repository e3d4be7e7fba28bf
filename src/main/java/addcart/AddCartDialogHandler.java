/*
 * Opens the removed-cart-items dialog when the view model emits a dialog request carrying a
 * Product. The product itself is only null-checked. The dialog gets an AddCartVisibilityHandler
 * for the same button and is shown on the fragment manager that the view stored when it attached
 * to its window.
 */
package addcart;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.products.RemovedCartItemsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AddCartDialogHandler extends Lambda implements Function1 {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Product) obj, "it");
        RemovedCartItemsDialog removedCartItemsDialog = new RemovedCartItemsDialog(new AddCartVisibilityHandler(this.button));
        FragmentManager fm = this.button.getFm();
        // The dialog class's simple name becomes the fragment tag.
        String simpleName = RemovedCartItemsDialog.class.getSimpleName();
        removedCartItemsDialog.show(fm, simpleName);
        return Unit.INSTANCE;
    }

    public AddCartDialogHandler(AddCartButton addCartButton) {
        super(1);
        this.button = addCartButton;
    }
}
