package addcart;

import com.melvotra.shop.widgets.addcart.AddCartButton;

import app.core.LambdaBase;
import app.functions.ClickHandler;
import app.lang.Unit;

public final class AddCartMessageHandler extends LambdaBase implements ClickHandler {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        app.core.Intrinsics.checkNotNullParameter(str, "it");
        // The listener is read at event time. Without a listener, the message is discarded.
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
