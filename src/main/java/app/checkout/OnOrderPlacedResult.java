/*
 * Two-boolean callback for order placement. The second argument shows the loader when true and
 * hides it when false. Once it is false, the activity navigates to the host screen with
 * navigate_to_myorders_list set to true and then finishes itself.
 */
package app.checkout;

import android.os.Bundle;

import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OnOrderPlacedResult extends Lambda<Unit> implements Function2<Boolean, Boolean, Unit> {

    public final CheckoutActivity activity;

    public OnOrderPlacedResult(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override public Unit invoke(Boolean o1, Boolean o2) {
        // Unboxing throws NullPointerException if either argument is null.
        boolean showResult = (boolean)o1;
        CheckoutActivity checkoutActivity = activity;
        boolean isLoading = (boolean)o2;
        if(isLoading){
        checkoutActivity.showLoader();
        } else {
        checkoutActivity.dismissLoader();
        }

        if(!isLoading){
        Bundle bundle = new Bundle();
        bundle.putBoolean("navigate_to_myorders_list", true);
        checkoutActivity.navigateTo(HostActivity.class, bundle, true, true);
        checkoutActivity.finish();
        }

        return Unit.INSTANCE;
    }
}
