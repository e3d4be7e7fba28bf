/*
 * Callback given a redirect URL. It hides the loader and opens ThreeDSActivity with that URL for
 * result, request code 337, then marks the checkout for refresh and resets the reward multiplier
 * list and the session id.
 */
package app.checkout;

import app.inapp.core.ShopHelper;
import com.melvotra.shop.App;
import com.melvotra.shop.ui.addcard.three.ds.ThreeDSActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreeDsRedirectLauncher extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public ThreeDsRedirectLauncher(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    public final void invoke(String redirectUrl) {
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        this.activity.dismissLoader();
        this.activity.startActivityForResult(ThreeDSActivity.Companion.createIntent(this.activity, redirectUrl), 337);
        // These resets follow the launch immediately, so they happen whatever the 3DS screen later
        // returns.
        this.activity.pendingRefresh = true;
        ShopHelper.clearRewardMultiplierList();
        App.sessionId = "";
    }
}
