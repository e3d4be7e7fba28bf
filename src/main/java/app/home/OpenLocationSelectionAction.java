package app.home;

import android.content.Intent;
import com.melvotra.shop.home.HomeFragment;
import com.melvotra.shop.ui.location.LocationSelectionActivity;

/**
 * Opens location selection through the fragment's activity result launcher.
 */
public final class OpenLocationSelectionAction extends sm.k_2 implements rm.l_2 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        gm.n_2 unit = (gm.n_2) obj;
        sm.i_2.e(unit, "it");
        // The fragment must be attached, because the Intent is built from getActivity().
        fragment.activityResultLauncher.a(new Intent(fragment.getActivity(), LocationSelectionActivity.class));
        return gm.n_2.a;
    }

    public OpenLocationSelectionAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
