/*
 * No-argument callback that ends checkout with RESULT_OK after setting App.initialized and
 * App.sessionId from the activity's delivery state.
 */
package app.checkout;

import android.app.Activity;
import com.melvotra.shop.App;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.shop.support.Utils;

public final class ResultFinishAction extends Lambda implements Function0 {
    public final CheckoutActivity activity;

    public ResultFinishAction(CheckoutActivity checkoutActivity) {
        super(0);
        this.activity = checkoutActivity;
    }

    /**
     * setResult runs before finish so the caller receives RESULT_OK. The session id
     * becomes empty unless isScheduledDelivery is set.
     */
    @Override
    public final Object invoke() {
        this.activity.setResult(Activity.RESULT_OK, null);
        App.initialized = true;
        // For a scheduled delivery, the delivery slot string passes through
        // Utils.convertToLocalDateTime before it is stored. Both static fields are written before
        // finish runs.
        App.sessionId = this.activity.isScheduledDelivery ? Utils.INSTANCE.convertToLocalDateTime(this.activity.getDeliverySlotString()) : "";
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
