/*
 * Callback given to RemovedCartItemsDialog. A true result schedules AddCartTask kind 0, which
 * refreshes the button's view model, on the main thread after 300 ms.
 */
package addcart;

import android.os.Handler;
import android.os.Looper;

import com.melvotra.shop.widgets.addcart.AddCartButton;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AddCartVisibilityHandler extends Lambda implements Function1 {
    public final AddCartButton button;

    @Override
    public final Object invoke(Object obj) {
        // False does nothing; a null argument fails on unboxing.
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
