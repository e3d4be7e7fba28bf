/*
 * One-argument callback that ignores its argument and moves the complaint fragment's navigation up
 * by one step.
 */
package app.helpandsupport.ordercomplaint;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;

import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RetryAction extends Lambda implements Function1 {
    public final OrderComplaintFragment fragment;

    public RetryAction(OrderComplaintFragment orderComplaintFragment) {
        super(1);
        this.fragment = orderComplaintFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // findNavController throws if the fragment is not inside a navigation host.
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
