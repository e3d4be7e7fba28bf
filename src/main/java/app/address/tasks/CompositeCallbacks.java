/*
 * Bundles four unrelated listener callbacks into one class whose instances hold a target object
 * and a kind number. Each callback casts that shared target to the one type it works on, so an
 * instance only fits the callback that matches its target, and a target of another type makes the
 * cast throw ClassCastException. The camera-idle path does the real work: it reverse-geocodes the
 * map centre, copies the resolved address parts onto the activity, checks the centre against the
 * drawn service polygons and pushes the result into the screen's UI model.
 */
package app.address.tasks;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.SocialSignInViewModel;
import app.analytics.ShopView;
import app.location.PolygonDrawer;
import app.shop.support.Utils;
import app.util.ViewUtils;
import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.WebViewBinding3;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeCallbacks implements ActivityResultCallback, OnFailureListener, GoogleMap.OnCameraIdleListener, SwipeRefreshLayout.OnRefreshListener {
  // Selects which behaviour onFailure runs.
  public final int kind;
  /**
   * The object every callback casts and acts on; nothing checks its type up front, so the cast
   * inside the invoked callback is the first place a wrong target shows up.
   */
  public final Object target;

  public CompositeCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onActivityResult(Object obj) {
    AddressSelectionFragment this$0 = (AddressSelectionFragment) target;
    ActivityResult result = (ActivityResult) obj;
    int i = AddressSelectionFragment.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(result, "result");
    // Only RESULT_OK triggers the nav controller call. When
    // prescriptionUrls is non-null, that call is made a second time.
    if (result.getResultCode() == Activity.RESULT_OK) {
      NavHostFragment.findNavController(this$0).popBackStack();
      if (this$0.getArgs().prescriptionUrls != null) {
        NavHostFragment.findNavController(this$0).popBackStack();
      }
    }
  }

  @Override
  public void onFailure(Exception exc) {
    // Only kind 1 has a branch; for any other kind the failure is ignored, with no logging and no
    // UI change.
    switch (kind) {
      case 1:{
        SocialSignInViewModel this$0 = (SocialSignInViewModel) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        this$0.setLoading(false);
        ShopView shopView = this$0.analytics;
        // Analytics is optional here; when the field is null the event is skipped, but the error
        // message and the crash log still go out.
        if (shopView != null) {
          ShopView.ShopViewDefaults.logEvent(shopView, "Facebook_Auth_Error", null, false, 6, null);
        }
        this$0.showError("Error while logging through facebook.");
        FirebaseCrashlytics.getInstance().log("Facebook sign in failed:: " + exc);
        return;
      }
    }
  }

  @Override
  public void onCameraIdle() {
    AddressSelectionActivity this$0 = (AddressSelectionActivity) target;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    GoogleMap googleMap = this$0.getMap();
    LatLng latLng = googleMap.getCameraPosition().target;
    Intrinsics.checkNotNullExpressionValue(latLng, "this.map.cameraPosition.target");
    TextView tvDistanceError = (TextView) this$0.findCachedViewById(R.id.tvDistanceError);
    Intrinsics.checkNotNullExpressionValue(tvDistanceError, "tvDistanceError");
    // The error label uses the out-of-area flag from the previous idle, because this call
    // recomputes that flag only further down, after geocoding.
    ViewUtils.setVisible(tvDistanceError, this$0.isOutOfServiceArea);
    Utils.INSTANCE.hideKeyboardInActivity(this$0);
    // This is read before hasCameraIdled is set to true at the end, so on the first idle it is
    // false and no selected address is built, even while picking on the map.
    boolean hasIdledBefore = this$0.hasCameraIdled;
    try {
        Context context = this$0;
        Locale locale = Locale.getDefault();
        Geocoder geocoder = new Geocoder(context, locale);
        // Cleared before the lookup and set back to true only when the whole try block finishes,
        // so any exception leaves the address marked unresolved.
        this$0.isAddressResolved = false;
        // Geocoder.getFromLocation runs synchronously on the calling thread and is asked for at
        // most one result; only the first result is read.
        List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
        Intrinsics.checkNotNullExpressionValue(addresses, "geocoder.getFromLocation\u2026ude, latLng.longitude, 1)");
        if (!addresses.isEmpty()) {
          String addressLine = addresses.get(0).getAddressLine(0);
          if (addressLine != null) {
            LatLng latLng2 = this$0.lastGeocodedLocation;
            double distance = this$0.calculateDistance(latLng2, latLng);
            // The shown address line changes only when the centre has moved more than 0.01, in
            // calculateDistance's units, from the last geocoded point. With a move of 0.005, both
            // the old line and lastGeocodedLocation stay, so small drifts are measured against the
            // last accepted point.
            if (distance > 0.01) {
              this$0.lastGeocodedLocation = latLng;
              AddressUiModel addressUiModel = this$0.getAddressUiModel();
              this$0.setAddressUiModel(AddressUiModel.copy(addressUiModel, false, null, null, addressLine, 247));
            }
          }
          String subLocality = addresses.get(0).getSubLocality();
          // Missing parts are skipped rather than cleared, so a field keeps its value from an
          // earlier lookup when this result lacks it.
          if (subLocality != null) {
            this$0.subLocality = subLocality;
          }
          String locality = addresses.get(0).getLocality();
          if (locality != null) {
            this$0.locality = locality;
          }
          String countryName = addresses.get(0).getCountryName();
          if (countryName != null) {
            this$0.setCountryName(countryName);
          }
          if (hasIdledBefore && this$0.isPickingOnMap) {
            this$0.selectedAddress = new UserAddress(null, latLng.latitude, latLng.longitude, "", this$0.subLocality, this$0.locality, false, "");
          }
        }
        // The distance error is shown when the camera target lies outside the drawn polygon.
        PolygonDrawer polygonDrawer = this$0.getMapHelper();
        // With no map helper the value is null and checkNotNull throws; the catch below then
        // records the exception and turns it into a toast and a view-model error.
        Boolean bool = polygonDrawer == null ? null : polygonDrawer.isInsideAnyPolygon(latLng);
        Intrinsics.checkNotNull(bool);

        this$0.isOutOfServiceArea = !bool;
        AddressUiModel addressUiModel2 = this$0.getAddressUiModel();
        this$0.setAddressUiModel(AddressUiModel.copy(addressUiModel2, !bool, null, null, null, 254));
        this$0.refreshBindings();
        this$0.isAddressResolved = true;
    } catch (Exception exc) {
        Intrinsics.checkNotNullParameter(exc.toString(), "message");
        FirebaseCrashlytics.getInstance().recordException(exc);
        this$0.getViewModel().setError(exc.getMessage());
        App.Companion helper = App.Companion;
        App.Companion.showToast(exc.getMessage());
    }
    // Set whether or not the lookup failed, so every later idle counts as a repeat.
    this$0.hasCameraIdled = true;
  }

  // pull to refresh on the web pages: the page loads again, and its progress ends the refresh
  @Override
  public void onRefresh() {
    WebViewBinding3 binding = (WebViewBinding3) target;
    binding.webView.reload();
  }
}
