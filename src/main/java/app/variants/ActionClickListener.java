/*
 * Routes clicks from many screens through one listener. The constructor stores a target object and
 * an action number, and onClick casts the target to the type that action expects and runs one step
 * on it. That step may dismiss a dialog, pop the navigation back stack, start an activity, show a
 * popup or save a picked location. The target and the number must be paired correctly, because
 * each case casts without checking first. Several cases log a screen event through ShopView before
 * they act.
 */
package app.variants;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import androidx.navigation.fragment.NavHostFragment;

import app.analytics.ShopView;
import app.inapp.core.ShopHelper;
import locationjobs.GuestLocationJob;
import locationjobs.SignedInLocationJob;
import app.prescription.CameraGallerySelectionDialog;
import app.rating.OrderRatingFragment;
import app.rewards.ui.RewardsPolicySheet;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.ViewUtils;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.onboarding.address.OnboardingLocationActivity;
import com.melvotra.shop.productdetails.ProductGroupFrag;
import com.melvotra.shop.ui.address.AddAddressActivity;
import com.melvotra.shop.ui.address.AddressesActivity;
import com.melvotra.shop.ui.address.AddressesFragment;
import com.melvotra.shop.ui.auth.ContinueLoginActivity;
import com.melvotra.shop.ui.auth.SignUpActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.location.LocationSelectionActivity;
import com.melvotra.shop.ui.suggest.SuggestProductFragment;
import com.melvotra.shop.ui.track.TrackOrderActivity;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Both fields are final, so an instance keeps the same target and action for its whole life and
 * can stay attached to a view across clicks.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 12 select a named handler. Any other value does nothing.
     */
    public final int actionId;
    /**
     * The type it must have depends on actionId: action 0 expects a VariantAdapter, action 9 a
     * LocationSelectionActivity, action 12 a TrackOrderActivity, and so on.
     */
    public final Object target;

    // Dispatches the click to the handler selected by actionId.
    @Override
    public final void onClick(View view) {
        // Only action 9 assigns this, to the launching intent's extras or to null.
        Bundle bundle;
        switch (this.actionId) {
            case 0:
                // The callback gets the view model's whole current list, not only the product of
                // the row that was clicked.
                VariantAdapter adapter = (VariantAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1<List<Product>, Unit> onBriraFenLoaded = adapter.onBriraFenLoaded;
                List<Product> briraFen = adapter.viewModel.getVariantList();
                // An unset briraFen throws here rather than sending null to the callback.
                // The click is only valid once the view model has loaded the list.
                if (briraFen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("briraFen");
                    throw null;
                }
                onBriraFenLoaded.invoke(briraFen);
                return;
            case 1:
                OnboardingLocationActivity onboardingActivity = (OnboardingLocationActivity) this.target;
                int onboardingFlags = OnboardingLocationActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                ShopView shopView = onboardingActivity.eventLogger;
                // The event logger is a late-set field, so when it is unset this case throws. The
                // loader and the location fetch therefore run only after the click has been
                // tracked.
                if (shopView != null) {
                    ShopView.ShopViewDefaults.trackScreen$default(shopView, "CLICKED_CURRENT_LOCATION_RA_L1", false, false, false, null, 30, null);
                    // The loader is shown before the fetch starts, so it is already visible while
                    // the location is being fetched.
                    onboardingActivity.showLoader();
                    onboardingActivity.fetchCurrentLocation();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
                throw null;
            case 2:
                CameraGallerySelectionDialog selectionDialog = (CameraGallerySelectionDialog) this.target;
                Intrinsics.checkNotNullParameter(selectionDialog, "this$0");
                selectionDialog.dismiss();
                return;
            case 3:
                ProductGroupFrag productGroupFrag = (ProductGroupFrag) this.target;
                int noValue = ProductGroupFrag.NO_VALUE;
                Intrinsics.checkNotNullParameter(productGroupFrag, "this$0");
                // Pops this fragment's navigation back stack, which returns to the previous
                // destination.
                NavHostFragment.findNavController(productGroupFrag).popBackStack();
                return;
            case 4:
                RewardsPolicySheet rewardsSheet = (RewardsPolicySheet) this.target;
                RewardsPolicySheet.Companion rewardsCompanion = RewardsPolicySheet.Companion;
                Intrinsics.checkNotNullParameter(rewardsSheet, "this$0");
                rewardsSheet.dismiss();
                return;
            case 5:
                AddressesFragment addressesFragment = (AddressesFragment) this.target;
                AddressesFragment.Companion addressesCompanion = AddressesFragment.Companion;
                Intrinsics.checkNotNullParameter(addressesFragment, "this$0");
                // Logs the add-address click, then starts AddAddressActivity from the fragment's
                // context.
                ShopView.ShopViewDefaults.trackScreen$default(addressesFragment.getEventLogger(), "CLICKED_ADD_NEW_ADDRESS", false, false, false, null, 30, null);
                addressesFragment.startActivity(new Intent(addressesFragment.getContext(), AddAddressActivity.class));
                return;
            case 6:
                ContinueLoginActivity continueLoginActivity = (ContinueLoginActivity) this.target;
                int requestCode = ContinueLoginActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(continueLoginActivity, "this$0");
                // Sign-up starts without finishing this activity, so pressing back returns here.
                continueLoginActivity.startActivity(new Intent(continueLoginActivity, SignUpActivity.class));
                return;
            case 7:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                SignUpActivity.Companion signUpCompanion = SignUpActivity.Companion;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                ListPopupWindow listPopupWindow = signUpActivity.countryPopup;
                // When countryPopup is null the click is ignored instead of throwing.
                if (listPopupWindow != null) {
                    listPopupWindow.show();
                    return;
                }
                return;
            case 8:
                AddressSelectionActivity addressSelectionActivity = (AddressSelectionActivity) this.target;
                Intrinsics.checkNotNullParameter(addressSelectionActivity, "this$0");
                ShopView.ShopViewDefaults.trackScreen$default(addressSelectionActivity.getEventLogger(), "CO_CHANGED_AREA", false, false, false, null, 30, null);
                // The result comes back to this activity's onActivityResult under request code 42.
                // The fade animations replace the default transition for this launch only.
                addressSelectionActivity.startActivityForResult(new Intent(addressSelectionActivity, AddressesActivity.class), 42);
                addressSelectionActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            case 9:
                LocationSelectionActivity locationActivity = (LocationSelectionActivity) this.target;
                Intrinsics.checkNotNullParameter(locationActivity, "this$0");
                // Without a map position there is nothing to save. A toast asks the user to move
                // the map, and nothing is logged or stored.
                if (locationActivity.lastLatLng == null) {
                    App.Companion appCompanion = App.Companion;
                    App.Companion.showToast("Please adjust map to select your location");
                    return;
                }
                // The values are read from city and country. setPreference then receives them in
                // the order country, city, followed by the in-range flag.
                String areaId = locationActivity.city;
                String areaName = locationActivity.country;
                ShopView.ShopViewDefaults.trackScreen$default(locationActivity.getEventLogger(), "DA_AREA_SELECTED_SUCCESSFULLY", false, false, false, null, 30, null);
                // isOutOfRange picks which service-area event is logged and the flag passed to
                // setPreference: false when outside the area, true when inside.
                if (locationActivity.isOutOfRange) {
                    ShopView.ShopViewDefaults.trackScreen$default(locationActivity.getEventLogger(), "DA_OUT_OF_SERVICE_AREA", true, true, false, null, 24, null);
                    locationActivity.getEventLogger().setPreference(areaName, areaId, false);
                } else {
                    ShopView.ShopViewDefaults.trackScreen$default(locationActivity.getEventLogger(), "DA_INSIDE_SERVICE_AREA", true, true, false, null, 24, null);
                    locationActivity.getEventLogger().setPreference(areaName, areaId, true);
                }
                // The address parts and coordinates are saved before the login branch, so every
                // path below runs with the location already stored.
                ShopHelper.saveSelectedLocation(locationActivity.fullAddress, locationActivity.area, locationActivity.city, locationActivity.country);
                LatLng latLng = locationActivity.lastLatLng;
                // lastLatLng was checked at the top of this case, and it is read again here into a
                // local that is passed to saveLatLng.
                Intrinsics.checkNotNull(latLng);
                ShopHelper.saveLatLng(latLng);
                // There are three outcomes. A guest runs GuestLocationJob in the activity's
                // lifecycle scope, which is cancelled when the activity is destroyed. A signed-in
                // user with navigateHomeOnSelect set goes to HostActivity with the launching
                // extras. Any other signed-in user sees a loader while SignedInLocationJob runs.
                if (!ShopHelper.isLoggedIn()) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(locationActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GuestLocationJob(locationActivity, null));
                    return;
                } else if (locationActivity.navigateHomeOnSelect) {
                    // getIntent may return null, and HostActivity then opens without extras.
                    Intent intent = locationActivity.getIntent();
                    if (intent != null) {
                        bundle = intent.getExtras();
                    } else {
                        bundle = null;
                    }
                    locationActivity.navigateTo(HostActivity.class, bundle, true, true);
                    return;
                } else {
                    locationActivity.showLoader();
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(locationActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignedInLocationJob(locationActivity, null));
                    return;
                }
            case 10:
                OrderRatingFragment ratingFragment = (OrderRatingFragment) this.target;
                OrderRatingFragment.Companion ratingCompanion = OrderRatingFragment.Companion;
                Intrinsics.checkNotNullParameter(ratingFragment, "this$0");
                ratingFragment.dismiss();
                return;
            case 11:
                SuggestProductFragment suggestFragment = (SuggestProductFragment) this.target;
                int initialValue = SuggestProductFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(suggestFragment, "this$0");
                // Shows the suggestion form again and hides the submitted message. Each view is
                // skipped on its own if getCachedView returns null for it.
                LinearLayout suggestionForm = (LinearLayout) suggestFragment.getCachedView(R.id.llSuggestionForm);
                if (suggestionForm != null) {
                    ViewUtils.setVisible(suggestionForm, true);
                }
                LinearLayout submittedMessage = (LinearLayout) suggestFragment.getCachedView(R.id.llSubmittedMsg);
                if (submittedMessage != null) {
                    ViewUtils.setVisible(submittedMessage, false);
                    return;
                }
                return;
            case 12:
                TrackOrderActivity trackOrderActivity = (TrackOrderActivity) this.target;
                int trackFlags = TrackOrderActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(trackOrderActivity, "this$0");
                // Opens HostActivity, then finishes this activity so it is removed from the back
                // stack.
                trackOrderActivity.navigateTo(HostActivity.class, null, true, true);
                trackOrderActivity.finish();
                return;
        }
    }

    /**
     * The parameters come in the order target, then action number, which is the reverse of the
     * field declarations.
     */
    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
