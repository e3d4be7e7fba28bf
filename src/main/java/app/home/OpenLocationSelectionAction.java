/*
 * Starts LocationSelectionActivity from HomeFragment when invoked with Unit, sending the intent
 * through the fragment's activityResultLauncher so the result returns to that launcher's callback.
 */
package app.home;

import android.content.Intent;
import com.melvotra.shop.home.HomeFragment;
import com.melvotra.shop.ui.location.LocationSelectionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenLocationSelectionAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        // The Intent is built from getActivity(), so the fragment must be attached to an activity.
        fragment.activityResultLauncher.launch(new Intent(fragment.getActivity(), LocationSelectionActivity.class));
        return Unit.INSTANCE;
    }

    public OpenLocationSelectionAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
