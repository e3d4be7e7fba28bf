package app.address.tasks;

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
import app.ui.ViewUtils;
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
import com.google.firebase.perf.config.RemoteConfigManager;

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

/**
 * target is cast to a different class in each callback, so an instance only works for the callback
 * its target fits. kind is read only by onFailure.
 */
public final class CompositeCallbacks implements ActivityResultCallback, OnFailureListener, GoogleMap.OnCameraIdleListener, SwipeRefreshLayout.h_2, ab.b_2.a_2, ld.a_2, Continuation {
  // Selects which behaviour onFailure runs.
  public final int kind;
  public final Object target;

  public CompositeCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onActivityResult(Object obj) {
    AddressSelectionFragment this$0 = (AddressSelectionFragment) target;
    ActivityResult result = (ActivityResult) obj;
    int i = AddressSelectionFragment.w;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(result, "result");
    // Only result code -1, Android's RESULT_OK, triggers the nav controller call. When
    // prescriptionUrls is non-null, that call is made a second time.
    if (result.getResultCode() == -1) {
      NavHostFragment.findNavController(this$0).j();
      if (((AddressSelectionArgs) this$0.args.getValue()).prescriptionUrls != null) {
        NavHostFragment.findNavController(this$0).j();
      }
    }
  }

  @Override
  public void onFailure(Exception exc) {
    switch (kind) {
      case 1:{
        SocialSignInViewModel this$0 = (SocialSignInViewModel) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        this$0.setLoading(false);
        ShopView shopView = this$0.analytics;
        // With no analytics the event is skipped, but loading is still cleared and the error
        // shown.
        if (shopView != null) {
          ShopView.ShopViewDefaults.logEvent(shopView, "Facebook_Auth_Error", null, false, 6, null);
        }
        this$0.showError("Error while logging through facebook.");
        yp.a_2.b("Facebook sign in failed:: " + exc);
        return;
      }
      default:{
        RemoteConfigManager.b((RemoteConfigManager) target, exc);
        return;
      }
    }
  }

  @Override
  public void onCameraIdle() {
    AddressSelectionActivity this$0 = (AddressSelectionActivity) target;
    int i = AddressSelectionActivity.P;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    GoogleMap googleMap = this$0.getMap();
    LatLng latLng = googleMap.getCameraPosition().target;
    Intrinsics.checkNotNullExpressionValue(latLng, "this.map.cameraPosition.target");
    TextView tvDistanceError = (TextView) this$0.findCachedViewById(R.id.tvDistanceError);
    Intrinsics.checkNotNullExpressionValue(tvDistanceError, "tvDistanceError");
    // This uses isOutsideServiceArea from the previous idle, because the flag is recomputed
    // further down.
    ViewUtils.setVisible(tvDistanceError, this$0.isOutsideServiceArea);
    Utils.instance.hideKeyboardInActivity(this$0);
    // Read before the lookup, while hasCameraIdled is set only after the try. So the first idle
    // never builds selectedAddress, even when geocoding fails.
    boolean hasIdledBefore = this$0.hasCameraIdled;
    try {
        Context context = this$0;
        Locale locale = Locale.getDefault();
        Geocoder geocoder = new Geocoder(context, locale);
        List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
        Intrinsics.checkNotNullExpressionValue(addresses, "geocoder.getFromLocation\u2026ude, latLng.longitude, 1)");
        // Cleared before the lookup and set again only at the end of the try, so any exception
        // leaves it false.
        this$0.isAddressResolved = false;
        // At most one result is requested. An empty list leaves the address text and place names
        // unchanged.
        if (!addresses.isEmpty()) {
          String addressLine = addresses.get(0).getAddressLine(0);
          if (addressLine != null) {
            LatLng latLng2 = this$0.lastGeocodedLocation;
            double distance = this$0.distanceBetween(latLng2, latLng);
            // The address text is replaced only after a move larger than 0.01 from the last
            // geocoded point. Smaller moves keep the old text.
            if (distance > 0.01) {
              this$0.lastGeocodedLocation = latLng;
              AddressUiModel addressUiModel = this$0.uiModel;
              this$0.uiModel = AddressUiModel.copy(addressUiModel, false, null, null, addressLine, 247);
            }
          }
          // Each name is overwritten only when non-null, so earlier values carry over.
          String subLocality = addresses.get(0).getSubLocality();
          if (subLocality != null) {
            this$0.subLocality = subLocality;
          }
          String locality = addresses.get(0).getLocality();
          if (locality != null) {
            this$0.locality = locality;
          }
          String countryName = addresses.get(0).getCountryName();
          if (countryName != null) {
            this$0.countryName = countryName;
          }
          if (hasIdledBefore) {
            this$0.selectedAddress = new UserAddress(null, latLng.latitude, latLng.longitude, "", this$0.subLocality, this$0.locality, false, null, 192, null);
          }
        }
        // The distance error is shown when the camera target lies outside the drawn polygon.
        PolygonDrawer polygonDrawer = this$0.polygonDrawer;
        // With no polygonDrawer, bool is null, and an exception skips the service-area flag,
        // uiModel and updateUi.
        Boolean bool = polygonDrawer == null ? null : polygonDrawer.contains(latLng);
        Intrinsics.checkNotNull(bool);

        this$0.isOutsideServiceArea = !bool;
        AddressUiModel addressUiModel2 = this$0.uiModel;
        this$0.uiModel = AddressUiModel.copy(addressUiModel2, !bool, null, null, null, 254);
        this$0.updateUi();
        this$0.isAddressResolved = true;
    } catch (Exception exc) {
        Intrinsics.checkNotNullParameter(exc.toString(), "message");
        jd.e_2.a().b(exc);
        this$0.getViewModel().setError(exc.getMessage());
        App.Helper helper = App.helper;
        App.Helper.showToast(exc.getMessage());
    }
    this$0.hasCameraIdled = true;
  }

  @Override
  public Object then(Task task) throws Exception {
      TaskCompletionSource completionSource = (TaskCompletionSource) target;
      ExecutorService executorService = nd.m0_2.a;
      // trySet calls return false instead of throwing if the source is already complete, so
      // whichever outcome lands first wins.
      if (task.isSuccessful()) {
        completionSource.trySetResult(task.getResult());
      } else {
        Exception exception = task.getException();
        // A cancelled task has no exception, so this throws NullPointerException instead of
        // completing the source.
        Objects.requireNonNull(exception);
        completionSource.trySetException(exception);
      }
    return null;
  }

  public Object b(Object obj) throws IOException {
    ((pa.c_2) target).getClass();

    pa.c_2.a_2 aVar = (pa.c_2.a_2) obj;
    wa.a_2.e("Making request to: %s", aVar.a);
    HttpURLConnection openConnection = (HttpURLConnection) aVar.a.openConnection();
    openConnection.setConnectTimeout(30000);
    openConnection.setReadTimeout(((pa.c_2) target).g);
    openConnection.setDoOutput(true);
    // Redirects are not followed here. A 301, 302 or 307 goes back to the caller with its Location
    // URL.
    openConnection.setInstanceFollowRedirects(false);
    openConnection.setRequestMethod("POST");
    openConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
    openConnection.setRequestProperty("Content-Encoding", "gzip");
    openConnection.setRequestProperty("Content-Type", "application/json");
    openConnection.setRequestProperty("Accept-Encoding", "gzip");
    String str = aVar.c;
    if (str != null) {
      // The key header is sent only when one is present.
      openConnection.setRequestProperty("X-Goog-Api-Key", str);
    }
    try (OutputStream outputStream = openConnection.getOutputStream();
         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
      ((pa.c_2) target).a.a(aVar.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
    } catch (ConnectException | UnknownHostException e) {
      wa.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
      return new pa.c_2.b_2(500, null, 0L);
    } catch (zd.b_2 | IOException e2) {
      wa.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
      return new pa.c_2.b_2(400, null, 0L);
    }
    int statusCode = openConnection.getResponseCode();
    wa.a_2.e("Status Code: %d", statusCode);
    wa.a_2.a("CctTransportBackend", "Content-Type: %s", openConnection.getHeaderField("Content-Type"));
    wa.a_2.a("CctTransportBackend", "Content-Encoding: %s", openConnection.getHeaderField("Content-Encoding"));
    if (statusCode != 302 && statusCode != 301 && statusCode != 307) {
      // Any other non-redirect status returns with no redirect and a value of 0.
      if (statusCode != 200) {
        return new pa.c_2.b_2(statusCode, null, 0L);
      }
      // The body is gunzipped only when the response declares gzip encoding.
      try (InputStream inputStream = openConnection.getInputStream();
           InputStream responseStream = "gzip".equals(openConnection.getHeaderField("Content-Encoding"))
               ? new GZIPInputStream(inputStream)
               : inputStream) {
        return new pa.c_2.b_2(statusCode, null, ((qa.h_2) qa.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a);
      }
    }
    String headerField = openConnection.getHeaderField("Location");
    return new pa.c_2.b_2(statusCode, new URL(headerField), 0L);
  }

  @Override
  public void c(Bundle bundle) {
    ((jd.a_2) target).a.c(bundle);
  }

  @Override
  public Object execute() {
    ya.p_2 p_2Var = (ya.p_2) target;
    for (ra.q_2 q_2Var : p_2Var.b.D()) {
      p_2Var.c.a(q_2Var, 1);
    }
    return null;
  }
}
