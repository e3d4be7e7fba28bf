/*
 * Sends the token from ShopHelper.getFcmToken to the API's registerDeviceToken call, together with
 * one credential and, when set, the selected location. PostTokenCallback receives the outcome.
 */
package app.categories;

import com.melvotra.shop.common.Keys;
import com.melvotra.shop.data.remote.request.Location;
import com.melvotra.shop.data.remote.request.TokenRequest;
import com.google.android.gms.maps.model.LatLng;

import app.inapp.core.ShopHelper;

import app.warning2.TextProvider;

import app.shop.support.PostTokenCallback;

import app.network.ApiProvider;

public final class AuthTokenInitializer implements NotificationProvider {
   public final TextProvider authDependency;

   public AuthTokenInitializer(TextProvider authDependency) {
      this.authDependency = authDependency;
   }

   @Override
   public final void fetchAccessToken() {
      String authToken = this.authDependency.getAuthorization();
      String accessKey;
      // At most one credential is sent. A missing or empty authorization switches to the access
      // key and nulls the auth token; otherwise the access key stays null.
      if (authToken == null || authToken.length() == 0) {
         // Fall back to the access key when there is no auth token
         accessKey = Keys.INSTANCE.accessKey();
         authToken = null;
      } else {
         accessKey = null;
      }

      LatLng latLng = ShopHelper.getSelectedLocation();
      TokenRequest request = new TokenRequest(ShopHelper.getFcmToken(), null);
      double latitude = latLng.latitude;
      // Only the latitude is tested, so a location with a latitude of exactly 0.0, such as (0.0,
      // 30.5), is left off the request whatever its longitude.
      if (latitude != 0.0) {
         request.setLocation(new Location(latitude, latLng.longitude));
      }

      ApiProvider.INSTANCE.getApi().registerDeviceToken(authToken, accessKey, ShopHelper.getAdId(), request).enqueue(new PostTokenCallback());
   }
}
