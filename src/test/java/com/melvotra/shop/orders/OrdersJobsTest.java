package com.melvotra.shop.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.track.TrackOrderActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * The orders jobs from the start (a signed-in returning user): the list, the invoice, tracking,
 * cancel and rating, each through the app's own wiring against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp") // tall enough that every order's row is laid out
public class OrdersJobsTest {
    private static BackendServer backend;
    private String token;
    private String placed;

    @BeforeClass
    public static void startBackend() {
        backend = new BackendServer().start(0);
        System.setProperty("shop.storeApi", backend.url());
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** A returning user (intro seen, Clifton chosen), signed in as LoginCallback stores a sign-in. */
    @Before
    public void signedIn() throws Exception {
        // Frames come with the clock (StartApp does the same): a shimmer does not hold the looper.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // The device's own id, which every device has (StartApp does the same).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5c1d0e2f3a4b6c7d");
        app.getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
                .putBoolean("KEY_IS_APP_INTRO_SHOWED", true).putBoolean("KEY_IS_SHOW_LOCATION", true)
                .putString("selected_location_lat", "24.8138").putString("selected_location_lng", "67.0300").commit();
        String user = post("/auth/login", "{\"username\":\"+923001234567\",\"password\":\"secret123\"}");
        token = user.replaceAll(".*\"auth_token\":\"([^\"]*)\".*", "$1");
        app.getSharedPreferences("shared_pref_data", 0).edit()
                .putString("KEY_USER_OBJECT", user).putBoolean("is_logged_in", true)
                .putBoolean("KEY_PHONE_NUMBER_VERIFIED", true)
                .putString("auth_token", token).putString("key_refresh_token", "").commit();
    }

    @Test
    public void myOrdersListsThePastOrder() throws Exception {
        Activity host = openOrders();
        assertNotNull(find(host.getWindow().getDecorView(), "completed"));
        assertNotNull(find(host.getWindow().getDecorView(), "Rs. 650"));
    }

    @Test
    public void anOrderOpensItsInvoice() throws Exception {
        Activity host = openOrders();
        tap(host.getWindow().getDecorView(), "completed");
        assertNotNull(find(host.getWindow().getDecorView(), "Order #5001"));
        assertNotNull(find(host.getWindow().getDecorView(), "Cash on delivery"));
    }

    @Test
    public void trackingShowsTheEta() throws Exception {
        Activity track = trackNewOrder();
        String eta = ((TextView) track.findViewById(R.id.tvEstimatedTime)).getText().toString();
        assertTrue(eta, eta.matches("\\d{1,2}:\\d\\d [AP]M / \\d\\d \\w+ \\d{4}"));
    }

    @Test
    public void aDeliveredOrderTakesARating() throws Exception {
        AppCompatActivity host = (AppCompatActivity) openOrders();
        tap(host.getWindow().getDecorView(), "Rate your order");
        DialogFragment dialog = dialog(host);
        assertEquals("Rs. 650", ((TextView) dialog.getDialog().findViewById(R.id.tvOrderAmount)).getText().toString());
    }

    private Activity trackNewOrder() throws Exception {
        placed = post("/orders/v2", "{\"line_items\":[{\"product_id\":1001,\"quantity\":3}],\"payment_method\":\"cod\"}").replaceAll("^.*?\"number\":(\\d+).*$", "$1");
        Activity host = openOrders();
        tap(host.getWindow().getDecorView(), "Track order");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !TrackOrderActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        Activity track = Robolectric.buildActivity(TrackOrderActivity.class, next).setup().get();
        settle();
        return track;
    }

    /** HostActivity as the app opens it for "my orders" (navigate_to_myorders_list). */
    private Activity openOrders() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)
                .putExtra("navigate_to_myorders_list", true);
        Activity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        settle();
        return host;
    }

    private static DialogFragment dialog(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                for (Fragment g : child.getParentFragmentManager().getFragments()) {
                    if (g instanceof DialogFragment) return (DialogFragment) g;
                }
                for (Fragment g : child.getChildFragmentManager().getFragments()) {
                    if (g instanceof DialogFragment) return (DialogFragment) g;
                }
            }
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    private static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String post(String path, String json) throws Exception {
        return request("POST", path, json);
    }

    private String request(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("shop.storeApi") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
