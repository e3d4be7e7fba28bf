/*
 * One adapter serves three callback interfaces and casts target differently for each: a
 * location-permission result on AddressSelectionFragment, a map camera-idle event on
 * AddAddressActivity, and a task success on SocialSignInViewModel. The permission path starts
 * observing live location when access is granted. The camera path reverse-geocodes the map centre,
 * updates the activity's address fields and search box, and sets isOutOfDeliveryArea from the
 * polygon check. onSuccess acts only when kind is 1; any other kind returns with no effect.
 */
package app.address.tasks;

import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.ui.address.AddAddressActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.callback.EventDispatcher;
import app.callback.SocialSignInViewModel;
import app.shop.support.LocationPermissionDeniedDialog;
import app.shop.support.Utils;
import app.location.PolygonDrawer;
import com.melvotra.shop.R;
import app.util.ViewUtils;
import kotlin.text.StringsKt;

// Shared callback: the target's type depends on the interface being invoked, and onSuccess also switches on kind.
public final class CallbackAdapter implements ActivityResultCallback, OnSuccessListener,
        GoogleMap.OnCameraIdleListener {
   /**
    * Only onSuccess reads this; the permission and camera callbacks ignore it.
    */
   public final int kind;
   /**
    * Held as Object and cast on every call, so an instance must only be registered for the
    * interface whose target type it was built with.
    */
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // location permission result
   @Override
   public final void onActivityResult(Object result) {
      AddressSelectionFragment fragment = (AddressSelectionFragment) this.target;
      // Unboxing here means a null result would throw NullPointerException.
      Boolean isGranted = (Boolean) result;
      if (isGranted) {
         // Observing with the view lifecycle owner removes the observer when the fragment's view
         // is destroyed.
         fragment.getViewModel().getLiveLocation().observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(fragment, 0));
      } else if (!fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
         Bundle bundle = new Bundle();
         bundle.putBoolean("finish", false);
         LocationPermissionDeniedDialog dialog = new LocationPermissionDeniedDialog();
         dialog.setArguments(bundle);
         dialog.show(fragment.getParentFragmentManager(), "permission_dialog");
      }
   }

   @Override
   public final void onCameraIdle() {
      AddAddressActivity activity = (AddAddressActivity) this.target;
      Utils.INSTANCE.hideKeyboardInActivity(activity);
      LatLng cameraTarget = activity.getMap().getCameraPosition().target;
      if (cameraTarget != null) {
         try {
            // Stored before geocoding, so selectedLatLng follows the camera even if geocoding
            // fails or later steps throw.
            activity.selectedLatLng = cameraTarget;
            // getFromLocation blocks and asks for at most one result. A failure counts as no
            // address, so the delivery-area check still runs.
            List<Address> addresses;
            try {
               addresses = new Geocoder(activity, Locale.getDefault())
                     .getFromLocation(cameraTarget.latitude, cameraTarget.longitude, 1);
            } catch (Exception geocodeError) {
               addresses = Collections.emptyList();
            }
            // Starts true, so every path that does not confirm a polygon hit leaves the point
            // marked out of area.
            boolean outOfArea = true;
            if (!addresses.isEmpty()) {
               String addressLine = addresses.get(0).getAddressLine(0);
               if (addressLine != null) {
                  // The flag is cleared only while the search box text may be replaced. It is set
                  // again afterwards whether or not the text changed.
                  activity.setFirstLocationPending(false);
                  // only refresh the search box when the camera moved noticeably
                  if (activity.calculateDistance(activity.lastGeocodedLatLng, cameraTarget) > 0.01) {
                     ((EditText) activity.findCachedViewById(R.id.etSearchAreaBox)).setText(addressLine);
                     // Distance is measured from the last point that actually refreshed the box,
                     // not from the previous camera stop. Several small moves that together pass
                     // 0.01 still trigger a refresh.
                     activity.lastGeocodedLatLng = cameraTarget;
                  }
                  activity.setFirstLocationPending(true);
               }
               String subLocality = addresses.get(0).getSubLocality();
               // Null geocoder fields keep the activity's earlier subLocality and locality instead
               // of clearing them.
               if (subLocality != null) {
                  activity.subLocality = subLocality;
               }
               String locality = addresses.get(0).getLocality();
               if (locality != null) {
                  activity.locality = locality;
               }
               String currentSubLocality = addresses.get(0).getSubLocality();
               // With no sub-locality, the area becomes the first comma-separated part of the
               // stored fullAddress. For example, "12 Main St, Springfield" gives "12 Main St".
               if (currentSubLocality == null || currentSubLocality.length() == 0) {
                  List parts = StringsKt.split(activity.fullAddress, new String[]{","}, false, 0);
                  String fullAddress = activity.fullAddress;
                  activity.updateArea(!parts.isEmpty() ? (String) parts.get(0) : fullAddress);
               }
            }
            // A null map helper gives inArea null, which counts as out of area, the same as a
            // point outside every polygon.
            PolygonDrawer checker = activity.getMapHelper();
            Boolean inArea;
            if (checker != null) {
               inArea = checker.isInsideAnyPolygon(cameraTarget);
            } else {
               inArea = null;
            }
            // Boolean.TRUE.equals treats null as not inside, so it never throws on a missing
            // result.
            if (Boolean.TRUE.equals(inArea)) {
               TextView distanceError = (TextView) activity.findCachedViewById(R.id.tvDistanceError);
               ViewUtils.setVisible(distanceError, false);
               outOfArea = false;
            } else {
               TextView distanceError = (TextView) activity.findCachedViewById(R.id.tvDistanceError);
               ViewUtils.setVisible(distanceError, true);
            }
            activity.isOutOfDeliveryArea = outOfArea;
         } catch (Exception e) {
            // other failures leave the previous state untouched
         }
      }
   }


   @Override
   public final void onSuccess(Object result) {
      switch (this.kind) {
      case 1: {
         SocialSignInViewModel viewModel = (SocialSignInViewModel) this.target;
         // The current user is published before the token request, so observers see the sign-in
         // even if no token follows.
         viewModel.currentUser.setValue(viewModel.firebaseAuth.getCurrentUser());
         FirebaseUser user = viewModel.firebaseAuth.getCurrentUser();
         if (user != null) {
            // Asks for the user's access token without forcing a refresh; EventDispatcher kind 0
            // receives a successful result.
            Task task = FirebaseAuth.getInstance().getAccessToken(user, false);
            if (task != null) {
               task.addOnSuccessListener(new EventDispatcher(viewModel, 0));
            }
         }
         return;
      }
      }
   }
}
