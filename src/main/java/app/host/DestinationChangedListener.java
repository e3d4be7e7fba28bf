/*
 * On every navigation change, three separate decisions are made from the destination ID, in order:
 * bottom bar visibility, action bar mode, and the status bar and action bar colour scheme. The
 * destination is then logged through the host view model's event logger. The only state is the
 * host activity, whose binding, window and support action bar are all changed in place. The ID
 * sets used for each decision overlap but differ, so a destination can keep the bottom bar and
 * still get a back button.
 */
package app.host;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.main.HostActivityViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.util.ViewUtils;

/**
 * Adjusts the bottom navigation, action bar and status bar of the host activity for each destination.
 */
public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    /**
     * Held for the listener's lifetime; every step of onDestinationChanged reads or changes this
     * activity.
     */
    public final HostActivity hostActivity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        HostActivity hostActivity = this.hostActivity;
        // The bottom bar shows only for the ten listed destinations, and every other destination
        // hides it. For example, productDetailFragment and vendorProductFrag keep the bar but fall
        // to the back-button case below, while invoiceFragment, nav_add_card and
        // signInProxyFragment hide the bar yet reset the action bar.
        if (java.util.Arrays.asList(new Integer[]{Integer.valueOf(R.id.homeFragment), Integer.valueOf(R.id.categoriesFragment), Integer.valueOf(R.id.subCategoriesFragment), Integer.valueOf(R.id.searchFragment), Integer.valueOf(R.id.cartFragment), Integer.valueOf(R.id.accountFragment), Integer.valueOf(R.id.categoryProductsFragment), Integer.valueOf(R.id.productDetailFragment), Integer.valueOf(R.id.productGroupFrag), Integer.valueOf(R.id.vendorProductFrag)}).contains(Integer.valueOf(destination.getId()))) {
            BottomNavigationView bottomNavigationView = hostActivity.getBinding().bottomNavigationView;
            ViewUtils.show(bottomNavigationView);
        } else {
            BottomNavigationView bottomNavigationView2 = hostActivity.getBinding().bottomNavigationView;
            ViewUtils.hide(bottomNavigationView2);
        }
        // Destinations in this group get resetActionBar. All others get a back button and an
        // explicitly shown action bar, and each of those calls is skipped when there is no support
        // action bar.
        switch (destination.getId()) {
            case R.id.accountFragment:
            case R.id.cartFragment:
            case R.id.categoriesFragment:
            case R.id.categoryProductsFragment:
            case R.id.homeFragment:
            case R.id.invoiceFragment:
            case R.id.nav_add_card:
            case R.id.productGroupFrag:
            case R.id.searchFragment:
            case R.id.signInProxyFragment:
            case R.id.subCategoriesFragment:
                hostActivity.resetActionBar();
                break;
            default:
                ActionBar supportActionBar = hostActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    ViewUtils.showBackButton(supportActionBar);
                }
                ActionBar supportActionBar2 = hostActivity.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.show();
                    break;
                }
                break;
        }
        // Colours are chosen independently of the switch above, so this runs after any reset and
        // overrides its styling for elevation, background and up indicator.
        int i = destination.getId();
        if (i == R.id.accountFragment) {
            // The account screen uses white smoke for both the status bar and the action bar, with
            // elevation 11 and a black back arrow.
            hostActivity.getWindow().setStatusBarColor(ContextCompat.getColor(hostActivity, R.color.white_smoke));
            ActionBar supportActionBar3 = hostActivity.getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setElevation(11.0f);
            }
            ActionBar supportActionBar4 = hostActivity.getSupportActionBar();
            if (supportActionBar4 != null) {
                supportActionBar4.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(hostActivity, R.color.white_smoke)));
            }
            ActionBar supportActionBar5 = hostActivity.getSupportActionBar();
            if (supportActionBar5 != null) {
                supportActionBar5.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24);
            }
        } else if (i == R.id.referralProgramFragment) {
            // The referral program uses its own background colour with no elevation, no title and
            // a white back arrow.
            hostActivity.getWindow().setStatusBarColor(ContextCompat.getColor(hostActivity, R.color.referral_program_background));
            ActionBar supportActionBar6 = hostActivity.getSupportActionBar();
            if (supportActionBar6 != null) {
                supportActionBar6.setElevation(0.0f);
            }
            ActionBar supportActionBar7 = hostActivity.getSupportActionBar();
            if (supportActionBar7 != null) {
                supportActionBar7.setTitle((CharSequence) null);
            }
            ActionBar supportActionBar8 = hostActivity.getSupportActionBar();
            if (supportActionBar8 != null) {
                supportActionBar8.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(hostActivity, R.color.referral_program_background)));
            }
            ActionBar supportActionBar9 = hostActivity.getSupportActionBar();
            if (supportActionBar9 != null) {
                supportActionBar9.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24);
            }
        } else {
            // Every other destination gets white bars, elevation 11 and a black back arrow, so
            // leaving the account or referral screen restores this scheme.
            hostActivity.getWindow().setStatusBarColor(ContextCompat.getColor(hostActivity, R.color.white));
            ActionBar supportActionBar10 = hostActivity.getSupportActionBar();
            if (supportActionBar10 != null) {
                supportActionBar10.setElevation(11.0f);
            }
            ActionBar supportActionBar11 = hostActivity.getSupportActionBar();
            if (supportActionBar11 != null) {
                supportActionBar11.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(hostActivity, R.color.white)));
            }
            ActionBar supportActionBar12 = hostActivity.getSupportActionBar();
            if (supportActionBar12 != null) {
                supportActionBar12.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24);
            }
        }
        // Logging runs last, after the UI has been adjusted, and uses the raw destination ID.
        HostActivityViewModel viewModel = hostActivity.getViewModel();
        int destinationId = destination.getId();
        viewModel.eventLogger.logNavigationClick(destinationId);
    }

    public DestinationChangedListener(HostActivity hostActivity) {
        this.hostActivity = hostActivity;
    }
}
