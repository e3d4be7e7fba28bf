/*
 * Takes a non-null ConsentType and starts WebViewActivity from the checkout activity, using an
 * intent that WebViewActivity's companion builds for that type.
 */
package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.common.WebViewActivity;

import consent.ConsentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWebViewAction extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public OpenWebViewAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ConsentType type = (ConsentType) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        CheckoutActivity checkoutActivity = this.activity;
        // The checkout activity serves as both the context for building the intent and the one
        // launching it; it is not finished here.
        checkoutActivity.startActivity(WebViewActivity.Companion.createIntent(checkoutActivity, type));
        return Unit.INSTANCE;
    }
}
