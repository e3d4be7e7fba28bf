// Code taken out of CompositeCallbacks because nothing in the app calls it: merged library code (Firebase
// Performance's remote-config failure handler, a Task-to-TaskCompletionSource bridge, the data-transport
// CCT backend's HTTP send, an analytics-connector bundle hand-off, a transport upload loop). Kept here as it
// stood; this file is not compiled (see README, files left out of the build).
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
       * Any kind not matched above passes the exception to RemoteConfigManager.b.
       */
      default:{
        RemoteConfigManager.b((RemoteConfigManager) target, exc);
        return;
      }


  @Override
  public Object then(Task task) throws Exception {
      // Completes the source with the task's result or with its exception; trySet does nothing if
      // the source is already complete. A failed task with no exception throws
      // NullPointerException at requireNonNull.
      TaskCompletionSource completionSource = (TaskCompletionSource) target;
      ExecutorService executorService = nd.m0_2.a;
      if (task.isSuccessful()) {
        completionSource.trySetResult(task.getResult());
      } else {
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        completionSource.trySetException(exception);
      }
    return null;
  }

  /**
   * Sends one gzip JSON POST and returns a pa.c_2.b_2 of status, redirect URL and a long. Sending
   * failures give 500 or 400 with null and 0; a 301, 302 or 307 gives the Location URL; a 200
   * gives the value read from the body; any other status comes back bare.
   */
  public Object b(Object obj) throws IOException {
    ((pa.c_2) target).getClass();

    pa.c_2.a_2 aVar = (pa.c_2.a_2) obj;
    wa.a_2.e("Making request to: %s", aVar.a);
    HttpURLConnection openConnection = (HttpURLConnection) aVar.a.openConnection();
    // The connect timeout is fixed at 30000 ms; the read timeout comes from the target's g.
    openConnection.setConnectTimeout(30000);
    openConnection.setReadTimeout(((pa.c_2) target).g);
    openConnection.setDoOutput(true);
    // Redirects are not followed, so a 301, 302 or 307 comes back to the caller together with its
    // Location header.
    openConnection.setInstanceFollowRedirects(false);
    openConnection.setRequestMethod("POST");
    openConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
    // The body is written through a GZIPOutputStream below, which is why Content-Encoding is set
    // to gzip.
    openConnection.setRequestProperty("Content-Encoding", "gzip");
    openConnection.setRequestProperty("Content-Type", "application/json");
    openConnection.setRequestProperty("Accept-Encoding", "gzip");
    String str = aVar.c;
    // The API key header is sent only when aVar.c is non-null.
    if (str != null) {
      openConnection.setRequestProperty("X-Goog-Api-Key", str);
    }
    // Resources close in reverse order, so the gzip stream finishes before the connection's output
    // stream closes.
    try (OutputStream outputStream = openConnection.getOutputStream();
         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
      ((pa.c_2) target).a.a(aVar.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
    } catch (ConnectException | UnknownHostException e) {
      // ConnectException and UnknownHostException are also IOExceptions, so their catch must come
      // first for them to be reported as 500 rather than 400.
      wa.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
      return new pa.c_2.b_2(500, null, 0L);
    } catch (zd.b_2 | IOException e2) {
      wa.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
      return new pa.c_2.b_2(400, null, 0L);
    }
    // The response is only requested after the body has been sent and its streams closed.
    int statusCode = openConnection.getResponseCode();
    wa.a_2.e("Status Code: %d", statusCode);
    wa.a_2.a("CctTransportBackend", "Content-Type: %s", openConnection.getHeaderField("Content-Type"));
    wa.a_2.a("CctTransportBackend", "Content-Encoding: %s", openConnection.getHeaderField("Content-Encoding"));
    // For example, 302 skips to the Location branch, 404 returns (404, null, 0), and only 200
    // reads the body.
    if (statusCode != 302 && statusCode != 301 && statusCode != 307) {
      if (statusCode != 200) {
        return new pa.c_2.b_2(statusCode, null, 0L);
      }
      // The body is unzipped only when the response's Content-Encoding is gzip; otherwise it is
      // read as it is.
      try (InputStream inputStream = openConnection.getInputStream();
           InputStream responseStream = "gzip".equals(openConnection.getHeaderField("Content-Encoding"))
               ? new GZIPInputStream(inputStream)
               : inputStream) {
        // The long in the result is the field a of the parsed response.
        return new pa.c_2.b_2(statusCode, null, ((qa.h_2) qa.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a);
      }
    }
    String headerField = openConnection.getHeaderField("Location");
    return new pa.c_2.b_2(statusCode, new URL(headerField), 0L);
  }

  /**
   * Passes the bundle straight on to the target's a, adding nothing.
   */
  @Override
  public void c(Bundle bundle) {
    ((jd.a_2) target).a.c(bundle);
  }

  @Override
  public Object execute() {
    ya.p_2 p_2Var = (ya.p_2) target;
    // Calls p_2Var.c.a once for each item from p_2Var.b.D(), always with the same second argument
    // 1; an empty collection does nothing.
    for (ra.q_2 q_2Var : p_2Var.b.D()) {
      p_2Var.c.a(q_2Var, 1);
    }
    return null;
  }
