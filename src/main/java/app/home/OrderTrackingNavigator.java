/*
 * Opens order tracking from the home screen. Invoked with an order id as any Number, it stores the
 * id as a long under "arg_order_id" and starts OrderStatusTrackingActivity from the fragment's
 * activity with a fade transition.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvotra.shop.R;
import com.melvotra.shop.home.HomeFragment;
import com.melvotra.shop.ui.track.OrderStatusTrackingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderTrackingNavigator extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public OrderTrackingNavigator(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        Bundle bundle = new Bundle();
        bundle.putLong("arg_order_id", longValue);
        HomeFragment homeFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        Activity requireActivity = homeFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Intent intent = new Intent(requireActivity, OrderStatusTrackingActivity.class);
        intent.putExtras(bundle);
        requireActivity.startActivity(intent);
        // Must follow startActivity, because it replaces the transition of the launch just
        // started.
        requireActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return Unit.INSTANCE;
    }
}
