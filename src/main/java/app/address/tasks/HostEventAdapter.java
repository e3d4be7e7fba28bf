package app.address.tasks;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.melvotra.shop.R;
import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.address.AddressSelectionViewModel;
import com.melvotra.shop.main.HostActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.analytics.EventLogger;
import app.callback.SocialSignInViewModel;
import geo.CoordinateUtils;

/**
 * host's type must match the callback used: the fragment for camera idle, HostActivity for
 * navigation, SocialSignInViewModel for failure.
 */
public final class HostEventAdapter implements GoogleMap.OnCameraIdleListener, OnFailureListener, BottomNavigationView.b_2 {
   public final Object host;

   public HostEventAdapter(Object host) {
      this.host = host;
   }

   @Override
   public final void onCameraIdle() {
      AddressSelectionFragment fragment = (AddressSelectionFragment) this.host;
      AddressSelectionViewModel model = fragment.getViewModel();
      GoogleMap map = fragment.map;
      LatLng target = map.getCameraPosition().target;
      // The view model is only updated when both coordinates pass the check. Other camera stops
      // are ignored.
      if (CoordinateUtils.isValidCoordinate(target.latitude) && CoordinateUtils.isValidCoordinate(target.longitude)) {
         androidx.lifecycle.v0_2.L(androidx.lifecycle.v0_2.F(model), null, 0, new CameraTargetUpdateJob(model, target, null), 3);
      }
   }

   // bottom navigation item selected
   @Override
   public final boolean a(MenuItem item) {
      HostActivity activity = (HostActivity) this.host;
      // The categories tab chooses its destination from showCategoriesScreen, not from the item
      // id. Other items go through n1.f_2.a.
      if (item.getItemId() == R.id.categoriesFragment) {
         EventLogger logger = activity.eventLogger;
         EventLogger.DefaultImpls.logEvent(logger, "Clicked_Categories_Tab", null, false, 6, null);
         boolean showCategories = activity.getViewModel().showCategoriesScreen;
         NavController navController = activity.navController;
         if (showCategories) {
            navController.f(R.id.categoriesFragment, null, null, null);
         } else {
            navController.f(R.id.subCategoriesFragment, null, null, null);
         }
      } else {
         NavController navController = activity.navController;
         n1.f_2.a(item, navController);
      }
      // Always returns true, so every selection counts as handled.
      return true;
   }

   @Override
   public final void onFailure(Exception e) {
      SocialSignInViewModel viewModel = (SocialSignInViewModel) this.host;
      // Loading is cleared first. Each log call is skipped when eventLogger is null.
      viewModel.setLoading(false);
      EventLogger logger = viewModel.eventLogger;
      if (logger != null) {
         EventLogger.DefaultImpls.logUserEvent(logger, "SIGNED_UP_GOOGLE_ERROR", false, false, false, null, 30, null);
      }
      EventLogger errorLogger = viewModel.eventLogger;
      if (errorLogger != null) {
         EventLogger.DefaultImpls.logEvent(errorLogger, "Google_Auth_Error", null, false, 6, null);
      }
      viewModel.showError("Error while logging through google.");
      yp.a_2.b("Google sign in failed:: " + e);
   }
}
