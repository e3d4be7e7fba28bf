/*
 * Forwards each message string emitted by the view model to the button's action listener through
 * showMessage.
 */
package addcart;

import com.melvotra.shop.widgets.addcart.AddCartButton;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddCartMessageHandler extends Lambda implements Function1 {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Read at call time; with no listener set, the message is discarded and nothing is shown.
        AddCartListener addCartListener = this.button.actionListener;
        if (addCartListener != null) {
            addCartListener.showMessage(str);
        }
        return Unit.INSTANCE;
    }

    public AddCartMessageHandler(AddCartButton addCartButton) {
        super(1);
        this.button = addCartButton;
    }
}
