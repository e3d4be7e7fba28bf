/*
 * One listener serves three callbacks and casts host differently for each: map camera idle on
 * AddressSelectionFragment, bottom-navigation selection on HostActivity, and task failure on
 * SocialSignInViewModel. Camera idle launches a coroutine in the view model's scope to record the
 * map centre when both coordinates are valid. Navigation routes the categories tab by a view-model
 * flag and sends every other tab through NavigationUI. A failure clears loading, logs to analytics
 * when it is present, shows an error and writes to Crashlytics.
 */
package app.address.tasks;

import android.view.MenuItem;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.melvotra.shop.R;
import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.address.AddressSelectionViewModel;
import com.melvotra.shop.main.HostActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.analytics.ShopView;
import app.callback.SocialSignInViewModel;
import geo.GeoUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HostEventAdapter implements GoogleMap.OnCameraIdleListener, OnFailureListener, BottomNavigationView.OnNavigationItemSelectedListener {
   /**
    * Typed as Object and cast inside each callback, so an instance must only be registered for the
    * interface that matches its host.
    */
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
      // If either coordinate is invalid, no job is launched and the view model keeps its previous
      // position.
      if (GeoUtils.isValidCoordinate(target.latitude) && GeoUtils.isValidCoordinate(target.longitude)) {
         // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraTargetUpdateJob(model, target, null));
      }
   }

   // bottom navigation item selected
   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      HostActivity activity = (HostActivity) this.host;
      // The categories tab chooses its destination from showCategoriesScreen, not from the item
      // id. Other items go through NavigationUI.onNavDestinationSelected.
      if (item.getItemId() == R.id.categoriesFragment) {
         ShopView logger = activity.getViewModel().eventLogger;
         ShopView.ShopViewDefaults.logEvent(logger, "Clicked_Categories_Tab", null, false, 6, null);
         boolean showCategories = activity.getViewModel().showCategoriesScreen;
         NavController navController = activity.navController;
         // Both destinations use plain navigate with no options, so each tap pushes a new
         // back-stack entry.
         if (showCategories) {
            navController.navigate(R.id.categoriesFragment, null, null, null);
         } else {
            navController.navigate(R.id.subCategoriesFragment, null, null, null);
         }
      } else {
         NavController navController = activity.navController;
         // Without saving or restoring a tab's back stack (false), as the navigation library the
         // app came with did: the categories tab's plain navigate above sits on the current stack.
         NavigationUI.onNavDestinationSelected(item, navController, false);
      }
      // Returning true marks the item as selected. This includes the categories tab, even though
      // it bypasses NavigationUI.
      return true;
   }

   @Override
   public final void onFailure(Exception e) {
      SocialSignInViewModel viewModel = (SocialSignInViewModel) this.host;
      // Loading is cleared first, so the UI leaves its progress state even if a later analytics
      // call throws.
      viewModel.setLoading(false);
      ShopView logger = viewModel.analytics;
      // analytics may be null. It is read and null-checked again before each call.
      if (logger != null) {
         ShopView.ShopViewDefaults.trackScreen(logger, "SIGNED_UP_GOOGLE_ERROR", false, false, false, null, 30, null);
      }
      ShopView errorLogger = viewModel.analytics;
      if (errorLogger != null) {
         ShopView.ShopViewDefaults.logEvent(errorLogger, "Google_Auth_Error", null, false, 6, null);
      }
      viewModel.showError("Error while logging through google.");
      // The Crashlytics entry embeds the exception's toString().
      FirebaseCrashlytics.getInstance().log("Google sign in failed:: " + e);
   }
}
