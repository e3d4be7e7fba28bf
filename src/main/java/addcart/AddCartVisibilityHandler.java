package addcart;

import android.os.Handler;
import android.os.Looper;

import com.melvotra.shop.widgets.addcart.AddCartButton;

import app.core.LambdaBase;
import app.functions.ClickHandler;
import app.lang.Unit;

public final class AddCartVisibilityHandler extends LambdaBase implements ClickHandler {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        // Only true does anything: the view model refresh is posted to the main thread after 300
        // ms.
        if ((Boolean) obj) {
            new Handler(Looper.getMainLooper()).postDelayed(new AddCartTask(this.button, 0), 300L);
        }
        return Unit.INSTANCE;
    }

    public AddCartVisibilityHandler(AddCartButton addCartButton) {
        super(1);
        this.button = addCartButton;
    }
}
