/*
 * Zero-argument callback that logs a back-to-home click and then restarts the host screen in a
 * fresh task with a fade transition. The checkout activity it was built with serves twice: it
 * supplies the event logger, and it is the context that starts the intent.
 */
package app.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.ShopView;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackToHomeAction extends Lambda<Unit> implements Function0<Unit> {

    public final CheckoutActivity activity;

    public BackToHomeAction(CheckoutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override public Unit invoke() {
        Bundle bundle = new Bundle();
        // mask 30: all arguments after the event name take their defaults
        ShopView.ShopViewDefaults.trackScreen(activity.getEventLogger(), "CLICKED_BACK_TO_HOME", false, false,
                false, null, 30, null);
        Activity current = this.activity;
        Intent intent = new Intent(current, HostActivity.class);
        intent.putExtras(bundle);
        // NEW_TASK together with CLEAR_TASK makes the host screen the root of a new task, which
        // removes checkout and every screen below it from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        current.startActivity(intent);
        current.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return Unit.INSTANCE;
    }
}
