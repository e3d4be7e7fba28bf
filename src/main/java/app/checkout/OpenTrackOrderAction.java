/*
 * Zero-argument callback that opens the track-order screen for one order. The order is put in the
 * extras as a Serializable under arg_order, and the screen starts in a fresh task with a fade
 * transition.
 */
package app.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvotra.shop.R;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.track.TrackOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenTrackOrderAction extends Lambda<Unit> implements Function0<Unit> {

    public final CheckoutActivity activity;
    public final OrderModel order;

    public OpenTrackOrderAction(OrderModel order, CheckoutActivity activity) {
        super(0);
        this.activity = activity;
        this.order = order;
    }

    @Override public Unit invoke() {

        Bundle args = new Bundle();
        args.putSerializable("arg_order", order);
        Activity current = this.activity;
        Intent intent = new Intent(current, TrackOrderActivity.class);
        intent.putExtras(args);
        // NEW_TASK together with CLEAR_TASK makes the tracking screen the root of a new task,
        // which removes checkout and every screen below it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        current.startActivity(intent);
        current.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return Unit.INSTANCE;
    }
}
