package com.melvotra.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.UnaryOperator;

import org.json.JSONArray;
import org.json.JSONObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStorageManager;

/**
 * The device's part of the host (robolectric.properties lists these shadows for every run and test):
 * Google Play services are installed, its Wi-Fi reaches the internet, and the app's files lie on the internal storage
 * volume, whose cache quota is 64 MiB. The map renderer of Play services is a plain stand-in (a blank view whose map
 * keeps its camera, shapes and markers and tells its listeners as the real one does); the device stands at Clifton,
 * Karachi, as its fused location provider and location settings report; the platform geocoder asks the geocoding
 * service that the backend stand-in serves (at shop.storeApi).
 */
public final class Device {

    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(StorageManager.class)
    public static class Storage extends ShadowStorageManager {
        @Implementation
        protected UUID getUuidForPath(File path) {
            return StorageManager.UUID_DEFAULT;
        }

        @Implementation
        protected long getCacheQuotaBytes(UUID storageUuid) {
            return 64L * 1024 * 1024;
        }
    }

    @Implements(ConnectivityManager.class)
    public static class Internet extends ShadowConnectivityManager {
        @Implementation
        protected NetworkCapabilities getNetworkCapabilities(Network network) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            return capabilities;
        }
    }

    /** Where the device stands: Clifton, Karachi. */
    static Location here() {
        Location location = new Location("fused");
        location.setLatitude(24.8138);
        location.setLongitude(67.0300);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Implements(LocationServices.class)
    public static class FusedLocation {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return getFusedLocationProviderClient((Context) activity);
        }

        /** Gives the last fix, and a fix on the request's looper one interval after each request of updates. */
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            List<LocationCallback> callbacks = new ArrayList<>();
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getLastLocation":
                                return Tasks.forResult(here());
                            case "requestLocationUpdates":
                                LocationCallback callback = (LocationCallback) args[1];
                                callbacks.add(callback);
                                new Handler(args[2] != null ? (Looper) args[2] : Looper.getMainLooper()).postDelayed(() -> {
                                    if (callbacks.contains(callback)) {
                                        callback.onLocationResult(LocationResult.create(List.of(here())));
                                    }
                                }, ((LocationRequest) args[0]).getIntervalMillis());
                                return Tasks.forResult(null);
                            case "removeLocationUpdates":
                                callbacks.remove(args[0]);
                                return Tasks.forResult(null);
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "equals":
                                return proxy == args[0];
                            case "toString":
                                return "FusedLocationProviderClient (the device's)";
                            default:
                                throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Activity activity) {
            return getSettingsClient((Context) activity);
        }

        /** The device's location is on: every settings check passes. */
        @Implementation
        protected static SettingsClient getSettingsClient(Context context) {
            return new SettingsClient() {
                @Override
                public Task<LocationSettingsResponse> checkLocationSettings(com.google.android.gms.location.LocationSettingsRequest request) {
                    return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
                }

                @Override
                public com.google.android.gms.common.api.internal.ApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> getApiKey() {
                    throw new UnsupportedOperationException("getApiKey");
                }
            };
        }
    }

    /** The platform geocoder, which on a device asks Google's geocoding service: here its stand-in in the backend. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            String url = String.format(Locale.US, "%s/maps/api/geocode/json?latlng=%f,%f", System.getProperty("shop.storeApi"), latitude, longitude);
            List<Address> addresses = new ArrayList<>();
            try (InputStream in = new URL(url).openStream()) {
                JSONArray results = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("results");
                for (int i = 0; i < results.length() && i < maxResults; i++) {
                    JSONObject result = results.getJSONObject(i);
                    JSONArray parts = result.getJSONArray("address_components");
                    Address address = new Address(Locale.getDefault());
                    address.setAddressLine(0, result.getString("formatted_address"));
                    address.setFeatureName(parts.getJSONObject(0).getString("long_name"));
                    address.setSubLocality(parts.getJSONObject(1).getString("long_name"));
                    address.setLocality(parts.getJSONObject(2).getString("long_name"));
                    address.setLatitude(latitude);
                    address.setLongitude(longitude);
                    addresses.add(address);
                }
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
            return addresses;
        }
    }

    /** The map fragment's renderer: a blank view, and a map that is ready once asked for. */
    @Implements(SupportMapFragment.class)
    public static class MapFragment {
        private GoogleMap map;

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout view = new FrameLayout(inflater.getContext());
            view.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
            return view;
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (map == null) {
                map = Shadow.newInstanceOf(GoogleMap.class);
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** A camera update: what it does to the camera position. */
    @Implements(CameraUpdate.class)
    public static class Camera {
        UnaryOperator<CameraPosition> move;

        static CameraUpdate update(UnaryOperator<CameraPosition> move) {
            CameraUpdate update = Shadow.newInstanceOf(CameraUpdate.class);
            ((Camera) Shadow.extract(update)).move = move;
            return update;
        }
    }

    @Implements(CameraUpdateFactory.class)
    public static class CameraUpdates {
        @Implementation
        protected static CameraUpdate newCameraPosition(CameraPosition position) {
            return Camera.update(old -> position);
        }

        @Implementation
        protected static CameraUpdate newLatLng(LatLng target) {
            return Camera.update(old -> new CameraPosition(target, old.zoom, old.tilt, old.bearing));
        }

        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
            return Camera.update(old -> new CameraPosition(target, zoom, old.tilt, old.bearing));
        }

        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
            return Camera.update(old -> new CameraPosition(bounds.getCenter(), old.zoom, old.tilt, old.bearing));
        }
    }

    /** The map: keeps its camera, settings, shapes and markers; tells the idle listener after each move. */
    @Implements(GoogleMap.class)
    public static class Map {
        private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
        private GoogleMap.OnCameraIdleListener idleListener;
        private UiSettings uiSettings;

        @Implementation
        protected CameraPosition getCameraPosition() {
            return camera;
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            camera = ((Camera) Shadow.extract(update)).move.apply(camera);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (idleListener != null) {
                    idleListener.onCameraIdle();
                }
            });
        }

        @Implementation
        protected void animateCamera(CameraUpdate update) {
            moveCamera(update);
        }

        @Implementation
        protected void animateCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
            moveCamera(update);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(callback::onFinish);
            }
        }

        @Implementation
        protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
            idleListener = listener;
        }

        @Implementation
        protected void setOnMapLoadedCallback(GoogleMap.OnMapLoadedCallback callback) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
            }
        }

        @Implementation
        protected UiSettings getUiSettings() {
            if (uiSettings == null) {
                uiSettings = Shadow.newInstanceOf(UiSettings.class);
            }
            return uiSettings;
        }

        @Implementation
        protected Polygon addPolygon(PolygonOptions options) {
            Polygon polygon = Shadow.newInstanceOf(Polygon.class);
            ((Shape) Shadow.extract(polygon)).points = new ArrayList<>(options.getPoints());
            return polygon;
        }

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            Marker marker = Shadow.newInstanceOf(Marker.class);
            marker.setPosition(options.getPosition());
            return marker;
        }
    }

    @Implements(UiSettings.class)
    public static class MapSettings {
        private boolean myLocationButton = true;
        private boolean scrollGestures = true;
        private boolean zoomGestures = true;

        @Implementation
        protected void setMyLocationButtonEnabled(boolean enabled) {
            myLocationButton = enabled;
        }

        @Implementation
        protected boolean isMyLocationButtonEnabled() {
            return myLocationButton;
        }

        @Implementation
        protected void setScrollGesturesEnabled(boolean enabled) {
            scrollGestures = enabled;
        }

        @Implementation
        protected boolean isScrollGesturesEnabled() {
            return scrollGestures;
        }

        @Implementation
        protected void setZoomGesturesEnabled(boolean enabled) {
            zoomGestures = enabled;
        }

        @Implementation
        protected boolean isZoomGesturesEnabled() {
            return zoomGestures;
        }
    }

    /** A polygon on the map: its points, tag and colours. */
    @Implements(Polygon.class)
    public static class Shape {
        private static int count;
        private final String id = "pg" + count++;
        List<LatLng> points;
        private Object tag;
        private float strokeWidth;
        private int strokeColor;
        private int fillColor;

        @Implementation
        protected String getId() {
            return id;
        }

        @Implementation
        protected List<LatLng> getPoints() {
            return points;
        }

        @Implementation
        protected void setTag(Object tag) {
            this.tag = tag;
        }

        @Implementation
        protected Object getTag() {
            return tag;
        }

        @Implementation
        protected void setStrokeWidth(float width) {
            strokeWidth = width;
        }

        @Implementation
        protected void setStrokeColor(int color) {
            strokeColor = color;
        }

        @Implementation
        protected void setFillColor(int color) {
            fillColor = color;
        }
    }

    @Implements(Marker.class)
    public static class Pin {
        private LatLng position;

        @Implementation
        protected LatLng getPosition() {
            return position;
        }

        @Implementation
        protected void setPosition(LatLng position) {
            this.position = position;
        }
    }

    @Implements(BitmapDescriptorFactory.class)
    public static class Icons {
        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap bitmap) {
            return Shadow.newInstanceOf(BitmapDescriptor.class);
        }
    }

    /**
     * Play services' dynamic-link service, which can't be had here: the link the app was opened with
     * resolves to itself, and an intent that carries none to no link.
     */
    @Implements(className = "com.google.firebase.dynamiclinks.internal.zze")
    public static class DynamicLinks {
        @Implementation
        protected Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
            Uri link = intent == null ? null : intent.getData();
            return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link.toString(), 0, 0L, null) {});
        }
    }

    /**
     * Google sign-in, a sign-in service that is not rebuilt: the device has no Google account, so signing out of it
     * is done at once.
     */
    @Implements(GoogleSignInClient.class)
    public static class GoogleSignIn {
        @Implementation
        protected Task<Void> signOut() {
            return Tasks.forResult(null);
        }

        /** Play services' account chooser, which hands back the account picked (GoogleAccountChooser). */
        @Implementation
        protected Intent getSignInIntent() {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        }
    }

    /**
     * Google sign-in's account chooser, which Play services shows: the device's one Google account is picked and
     * handed back signed in.
     */
    @Implements(com.google.android.gms.auth.api.signin.GoogleSignIn.class)
    public static class GoogleAccountChooser {
        @Implementation
        protected static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
            return Tasks.forResult(GoogleSignInAccount.createDefault());
        }
    }

    /** The device's Google account: the ID token its sign-in gives the app, which names the account as Google's do. */
    @Implements(GoogleSignInAccount.class)
    public static class GoogleAccount {
        /** The account that signs in: the device's, Ali Raza's (claims {"sub":"5c1d0e2f","name":"Ali Raza"}), unless a test signs in with another. */
        public static String idToken = "eyJhbGciOiJSUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiI1YzFkMGUyZiIsIm5hbWUiOiJBbGkgUmF6YSJ9.c2lnbmVk";

        @Implementation
        protected String getIdToken() {
            return idToken;
        }
    }

    /**
     * Facebook's login activity, whose login fragment gets the token from Facebook's servers (its OAuth dialog, in a
     * custom tab or web view) or from the Facebook app, neither of which is here: the device's Facebook account logs in
     * at once, and the activity hands back its access token, granted what the request asks, as the fragment would (the
     * login fragment is not made: a bare one stands in its place while the activity finishes).
     */
    @Implements(FacebookActivity.class)
    public static class FacebookLogin extends ShadowActivity {
        /** The account that logs in: the device's, which Ali Raza linked, unless a test logs in with another. */
        public static String accessToken = "facebook-access-token-7a3e9b41";

        @RealObject
        private FacebookActivity activity;

        @Implementation
        protected Fragment getFragment() {
            LoginClient.Request request = activity.getIntent().getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            AccessToken token = new AccessToken(accessToken, request.getApplicationId(), "100000000000001",
                    request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null, null);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
            activity.finish();
            return new Fragment();
        }
    }
}
