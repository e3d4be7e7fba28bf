package app.checkout;

import android.content.Context;

public final class CheckoutContextListener implements c.b_2 {
    public final BaseCheckoutActivity owner;

    public CheckoutContextListener(BaseCheckoutActivity baseCheckoutActivity) {
        this.owner = baseCheckoutActivity;
    }

    @Override
    public final void a(Context context) {
        // Injects the activity once its context is available, before onCreate.
        this.owner.inject();
    }
}
