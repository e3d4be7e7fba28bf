/*
 * One-argument callback that selects the home item in the host activity's bottom navigation each
 * time it receives a start destination.
 */
package app.host;

import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.main.HostActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectHomeTabAction extends Lambda implements Function1 {
    public final HostActivity activity;

    public SelectHomeTabAction(HostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        HostActivityViewModel.StartDestination startDestination = (HostActivityViewModel.StartDestination) obj;
        // The StartDestination must be non-null, but its value does not change the result: the
        // home tab is selected every time.
        Intrinsics.checkNotNullParameter(startDestination, "it");
        this.activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.homeFragment);
        return Unit.INSTANCE;
    }
}
