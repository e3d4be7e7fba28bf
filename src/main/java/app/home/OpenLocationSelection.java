/*
 * Handles a request from the home screen to change the delivery location. On each Unit event it
 * reads the remote config flag is_address_change_feature_enabled and either shows an
 * AddressChangeBottomSheet in the fragment's child fragment manager or starts
 * LocationSelectionActivity.
 */
package app.home;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.address.tasks.AddressChangeBottomSheet;
import app.shop.support.RemoteConfigManager2;
import com.melvotra.shop.home.HomeFragment;
import com.melvotra.shop.ui.location.LocationSelectionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenLocationSelection extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public OpenLocationSelection(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        // The flag is read on every invocation, so a changed config value takes effect on the next
        // request.
        boolean enabled = RemoteConfigManager2.INSTANCE.getBoolean("is_address_change_feature_enabled");
        HomeFragment homeFragment = this.fragment;
        if (enabled) {
            AddressChangeBottomSheet.Companion companion = AddressChangeBottomSheet.Companion;
            FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            new AddressChangeBottomSheet().show(childFragmentManager, "javaClass");
        } else {
            // Launching through the fragment's activityResultLauncher routes the activity's result
            // back to the callback that fragment registered.
            homeFragment.activityResultLauncher.launch(new Intent(homeFragment.getActivity(), LocationSelectionActivity.class));
        }
        return Unit.INSTANCE;
    }
}
