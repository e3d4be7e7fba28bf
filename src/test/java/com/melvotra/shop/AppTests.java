package com.melvotra.shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.AccountMenuItem;
import app.account2.MenuAdapter;
import app.databinding.AccountBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvotra.shop.main.HostActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.backend.BackendServer;

/**
 * What the tests that boot the app share, used as {@code @ClassRule public static final AppTests app = new AppTests();}
 * on a class marked {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)}: drawn as ./start draws, the app's tests run in a
 * sandbox of their own, where Retrofit, which picks its platform once a sandbox, finds the device's (replies on the
 * main thread) and the plain tests' Retrofit keeps the JVM's. One backend stand-in serves the whole run: the app keeps its first Retrofit for the process
 * (ApiProvider), as on a device, so a backend per test class would leave later classes talking to a
 * stopped one. While a class runs, the virtual machine is named as on a device (Retrofit and OkHttp
 * then hand replies to the main thread) and an exception that nothing catches fails the test.
 */
public class AppTests extends ExternalResource {
    private static BackendServer backend;
    private String vmName;
    private Thread.UncaughtExceptionHandler crashHandler;

    @Override
    protected void before() {
        System.setProperty("shop.storeApi", backend().url());
        vmName = System.setProperty("java.vm.name", "Dalvik");
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { throw new AssertionError("the app stopped", e); });
    }

    @Override
    protected void after() {
        System.setProperty("java.vm.name", vmName);
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = new BackendServer().start(0);
        }
        return backend;
    }

    /** A returning user as the location onboarding leaves one (intro seen, Clifton in Karachi, Pakistan) on a device with its id. */
    public static void returningUser() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
                .putBoolean("KEY_IS_APP_INTRO_SHOWED", true).putBoolean("KEY_IS_SHOW_LOCATION", true)
                .putString("KEY_SELECTED_LOCATION_COUNTRY", "Pakistan")
                .putString("selected_location_lat", "24.8138").putString("selected_location_lng", "67.0300").commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5c1d0e2f3a4b6c7d");
        // Frames come with the clock, as on a screen: a shimmer does not hold the looper.
        ShadowChoreographer.setPaused(true);
    }

    /** Signs in with the backend and stores what a password sign-in stores (LoginCallback: ShopHelper.saveUser, TokenStore); returns the token. */
    public static String signIn(String phone, String password) throws Exception {
        JSONObject user = new JSONObject(request("POST", "/auth/login",
                new JSONObject().put("username", phone).put("password", password).toString(), null));
        String token = user.getString("auth_token");
        user.put("authToken", token);
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref_data", 0).edit()
                .putString("KEY_USER_OBJECT", user.toString()).putBoolean("is_logged_in", true)
                .putBoolean("KEY_PHONE_NUMBER_VERIFIED", true)
                .putString("auth_token", token).putString("key_refresh_token", "").commit();
        return token;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Opens the next activity that the app started of this type, by class, action or link as the device resolves it
     * (Device.appScreen; the ones before it are passed over).
     */
    public static <T extends Activity> T openStarted(Class<T> type) throws InterruptedException {
        settle();
        Intent next;
        do {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(type.getName() + " not started", started);
            next = Device.appScreen(started);
        } while (next == null || !type.getName().equals(next.getComponent().getClassName()));
        return open(type, next);
    }

    /** The device's own app answers the next activity the app started (Device.answer: the chooser, the gallery, Google's account chooser). */
    public static String deviceAnswers(Activity caller) throws InterruptedException {
        settle();
        String answered = Device.answer(caller, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settle();
        return answered;
    }

    /** Runs the main looper, its clock moving on, while the backend's replies come in. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            round();
        }
    }

    /** One round: the main looper runs 100 ms of its clock, and the backend's replies get 40 ms of real time. */
    private static void round() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(40);
    }

    /**
     * The console publishes these Remote Config values (key, value, key, value …) besides stubs/remote-config.properties,
     * and the app fetches and activates them (activated values win over the defaults that setDefaultsAsync sets); the
     * next app start fetches the usual values again.
     */
    public static void publish(String... keysAndValues) throws IOException {
        Properties values = new Properties();
        try (InputStream in = AppTests.class.getResourceAsStream("/remote-config.properties")) {
            values.load(in);
        }
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        File file = File.createTempFile("remote-config", ".properties");
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        }
        System.setProperty("shop.remoteConfig", file.getPath());
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
        } finally {
            System.clearProperty("shop.remoteConfig");
            file.delete();
        }
    }

    /** Opens the Account tab and taps its menu row of this name, scrolled to as a finger would. */
    public static void openAccountRow(HostActivity host, String name) throws InterruptedException {
        host.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        Fragment tab = host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView menu = ((AccountBinding) DataBindingUtil.getBinding(tab.requireView())).recyclerView;
        List<AccountMenuItem> items = ((MenuAdapter) menu.getAdapter()).getCurrentList();
        int position = 0;
        while (!name.equals(items.get(position).name)) {
            position++;
        }
        menu.scrollToPosition(position);
        settle();
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Taps the shown view with this text (or its nearest clickable parent), as a finger would. */
    public static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The shown view with this text; while there is none, the looper settles on (up to 50 rounds), as a slow machine may answer later. */
    public static View find(View root, String text) throws InterruptedException {
        View found = findNow(root, text);
        for (int i = 0; found == null && i < 50; i++) {
            round();
            found = findNow(root, text);
        }
        return found;
    }

    /** The shown view with this text, as the screen stands. */
    public static View findNow(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findNow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that show, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The dialog fragment that shows, at any depth of the activity's fragments. */
    public static DialogFragment dialog(FragmentActivity activity) {
        return dialog(activity.getSupportFragmentManager());
    }

    private static DialogFragment dialog(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
            DialogFragment found = dialog(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A request to the backend stand-in, as the app's client makes it; the reply's body. */
    public static String request(String method, String path, String json, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("shop.storeApi") + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
