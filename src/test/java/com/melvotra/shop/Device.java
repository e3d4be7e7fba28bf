package com.melvotra.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.Profile;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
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
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.UnaryOperator;

import org.json.JSONArray;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStorageManager;
import org.robolectric.shadows.ShadowWebView;

/**
 * The device's part of the host (robolectric.properties lists these shadows for every run and test):
 * Google Play services are installed, its Wi-Fi reaches the internet, and the app's files lie on the internal storage
 * volume, whose cache quota is 64 MiB. Besides the app, the device has the system's chooser, a gallery, Play services'
 * Google sign-in and a WebView (Apps, answer, Browser); an activity the app starts by action or link opens the app's
 * screen that the manifest routes it to (appScreen). The map renderer of Play services is a plain stand-in (a blank view whose map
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
                    address.setCountryName(parts.getJSONObject(3).getString("long_name"));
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
     * The intent with which the app's screen that an intent the app started opens gets started, as the system resolves
     * it: an explicit intent itself, an action or link a copy that names the screen the manifest routes it to; null
     * when no screen of the app handles it (the device's own apps: answer).
     */
    public static Intent appScreen(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            ResolveInfo screen = app.getPackageManager().resolveActivity(intent, 0);
            if (screen == null || !app.getPackageName().equals(screen.activityInfo.packageName)) {
                return null;
            }
            return new Intent(intent).setComponent(new ComponentName(screen.activityInfo.packageName, screen.activityInfo.name));
        }
        return app.getPackageName().equals(intent.getComponent().getPackageName()) ? intent : null;
    }

    /**
     * The device's own apps, for an intent the caller started that no screen of the app handles: the system's chooser
     * hands the target on (a picture request to the gallery; a text sent goes to the user's pick and is told); the
     * gallery hands back its picture; Play services' Google sign-in hands back the account its chooser picks. Returns
     * what the device did, or null when nothing on it handles the intent.
     */
    public static String answer(Activity caller, Intent intent) {
        Intent target = intent;
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (Intent.ACTION_SEND.equals(target.getAction())) {
                return "[shared: " + target.getStringExtra(Intent.EXTRA_TEXT) + "]";
            }
        }
        if (Apps.isPictureRequest(target)) {
            File picture = Apps.picture();
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            return "[gallery: " + picture.getName() + " picked]";
        }
        if ("com.google.android.gms.auth.GOOGLE_SIGN_IN".equals(target.getAction())) {
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, new Intent());
            return "[Google account chosen]";
        }
        return null;
    }

    /** The app opened by a link (a browser, a message): the screen the manifest routes it to, in a task of its own. */
    public static void openLink(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(link);
    }

    /**
     * A data message, as Firebase Messaging hands it to the app's messaging service (the manifest's MESSAGING_EVENT
     * service); gcm.n.* keys are its notification part. Returns the notification it posted, or null.
     */
    public static Notification push(Bundle data) throws ReflectiveOperationException {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo service = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).get(0);
        Class<? extends Service> type = Class.forName(service.serviceInfo.name).asSubclass(Service.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(notifications).getAllNotifications().size();
        ((FirebaseMessagingService) Robolectric.buildService(type).create().get()).onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        return posted.size() > before ? posted.get(posted.size() - 1) : null;
    }

    /** Taps the notification posted last: its intent is sent (an auto-cancel one leaves the shade). */
    public static boolean tapNotification() throws PendingIntent.CanceledException {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        if (posted.isEmpty() || posted.get(posted.size() - 1).contentIntent == null) {
            return false;
        }
        Notification last = posted.get(posted.size() - 1);
        last.contentIntent.send();
        if ((last.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            notifications.cancelAll();
        }
        return true;
    }

    /** An SMS for the app arrives: Play services' SMS Retriever broadcasts it, with its send permission, as a retriever the app started hears it. */
    public static void sms(String text) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.getPackageName())
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS));
    }

    /**
     * The device's apps as its package manager knows them, besides the app: the system's chooser, which resolves
     * every chooser intent, and the gallery, which picks a picture (a pick of the media store's images, or content of
     * an image type).
     */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class Apps extends ShadowApplicationPackageManager {
        static boolean isPictureRequest(Intent intent) {
            return Intent.ACTION_PICK.equals(intent.getAction()) && intent.getData() != null
                    && intent.getData().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
                    || Intent.ACTION_GET_CONTENT.equals(intent.getAction()) && intent.getType() != null && intent.getType().startsWith("image/");
        }

        /** The gallery's picture: a photo on the shared storage (a plain one, 640 × 480). */
        static File picture() {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            folder.mkdirs();
            File picture = new File(folder, "IMG_0001.jpg");
            if (!picture.exists()) {
                Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                new Canvas(bitmap).drawColor(Color.rgb(0x8F, 0xB9, 0xD9));
                try (FileOutputStream out = new FileOutputStream(picture)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
            return picture;
        }

        private static ResolveInfo app(String packageName, String name) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = packageName;
            info.activityInfo.name = name;
            info.activityInfo.exported = true;
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = packageName;
            return info;
        }

        private static ResolveInfo deviceApp(Intent intent) {
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                return app("android", "com.android.internal.app.ChooserActivity");
            }
            if (isPictureRequest(intent) && (intent.getPackage() == null || "com.android.gallery3d".equals(intent.getPackage()))) {
                return app("com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity");
            }
            return null;
        }

        @Override
        @Implementation
        protected List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
            List<ResolveInfo> found = super.queryIntentActivities(intent, flags);
            ResolveInfo device = deviceApp(intent);
            if (found.isEmpty() && device != null) {
                found = new ArrayList<>(List.of(device));
            }
            return found;
        }

        @Override
        @Implementation
        protected ResolveInfo resolveActivity(Intent intent, int flags) {
            ResolveInfo found = super.resolveActivity(intent, flags);
            return found != null ? found : deviceApp(intent);
        }
    }

    /**
     * The device's WebView, a browser engine: it loads the page at the URL it is given (over HTTP, from the backend
     * stand-in at shop.storeApi or another server of this machine), hands each redirect to the app's WebViewClient
     * first (shouldOverrideUrlLoading; a redirect the client leaves is followed), tells it when a page starts and
     * finishes, and shows the page's text (also that of HTML it is handed).
     */
    @Implements(WebView.class)
    public static class Browser extends ShadowWebView {
        @RealObject
        private WebView view;
        private TextView page;

        /** Every load of a URL (ShadowWebView's loadUrl(url) comes here too). */
        @Override
        @Implementation
        protected void loadUrl(String url, java.util.Map<String, String> headers) {
            super.loadUrl(url, headers);
            new Handler(Looper.getMainLooper()).post(() -> load(url));
        }

        @Override
        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            new Handler(Looper.getMainLooper()).post(() -> show(baseUrl == null ? "about:blank" : baseUrl, data));
        }

        @Override
        @Implementation
        protected void loadData(String data, String mimeType, String encoding) {
            super.loadData(data, mimeType, encoding);
            new Handler(Looper.getMainLooper()).post(() -> show("about:blank", data));
        }

        private void load(String url) {
            WebViewClient client = getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                return;
            }
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
                http.setInstanceFollowRedirects(false);
                int code = http.getResponseCode();
                if (code / 100 == 3) {
                    String next = new URL(new URL(url), http.getHeaderField("Location")).toString();
                    if (!client.shouldOverrideUrlLoading(view, request(next))) {
                        loadUrl(next);
                    }
                    return;
                }
                InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream();
                client.onPageStarted(view, url, null);
                show(url, in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                client.onPageStarted(view, url, null);
                show(url, "<p>Webpage not available</p><p>" + url + "</p>");
            }
        }

        /** Shows the page's text and tells the client the page has finished (and the chrome client its progress, 100). */
        private void show(String url, String html) {
            if (page == null) {
                page = new TextView(view.getContext());
                page.setPadding(24, 24, 24, 24);
                view.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The engine lays the page out to the view's width whenever the view is laid out.
                view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> fit());
            }
            page.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim());
            fit();
            view.requestLayout();
            (getWebViewClient() != null ? getWebViewClient() : new WebViewClient()).onPageFinished(view, url);
            if (getWebChromeClient() != null) {
                getWebChromeClient().onProgressChanged(view, 100);
            }
        }

        /** The view takes the width it is given and, unless told its height, the page's. */
        @Implementation
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = 0;
            if (page != null) {
                page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height = page.getMeasuredHeight();
            }
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(View.class, view, "setMeasuredDimension",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, width),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, View.resolveSize(height, heightSpec)));
        }

        /** The view takes the frame it is laid out in, as any view does (WebView hands it to its engine alone). */
        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return org.robolectric.util.reflector.Reflector.reflector(Frame.class, view).setFrame(left, top, right, bottom);
        }

        @org.robolectric.util.reflector.ForType(View.class)
        interface Frame {
            @org.robolectric.util.reflector.Direct
            boolean setFrame(int left, int top, int right, int bottom);
        }

        private void fit() {
            page.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            page.layout(0, 0, page.getMeasuredWidth(), page.getMeasuredHeight());
        }

        private static WebResourceRequest request(String url) {
            return new WebResourceRequest() {
                public Uri getUrl() {
                    return Uri.parse(url);
                }

                public boolean isForMainFrame() {
                    return true;
                }

                public boolean isRedirect() {
                    return true;
                }

                public boolean hasGesture() {
                    return false;
                }

                public String getMethod() {
                    return "GET";
                }

                public java.util.Map<String, String> getRequestHeaders() {
                    return java.util.Map.of();
                }
            };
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
     * Google sign-in, a sign-in service that is not rebuilt: its sign-in intent is answered by the device's account
     * chooser (answer, GoogleAccountChooser); signing out is done at once.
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
        /** The account's name, which Facebook's servers tell of its token (the SDK's current profile). */
        public static String name = "Ali Raza";

        @RealObject
        private FacebookActivity activity;

        @Implementation
        protected Fragment getFragment() {
            LoginClient.Request request = activity.getIntent().getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            AccessToken token = new AccessToken(accessToken, request.getApplicationId(), "100000000000001",
                    request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null, null);
            Profile.setCurrentProfile(new Profile(token.getUserId(), null, null, null, name, null));
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
            activity.finish();
            return new Fragment();
        }
    }
}
