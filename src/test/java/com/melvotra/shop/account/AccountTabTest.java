package com.melvotra.shop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account2.AccountMenuItem;
import app.account2.MenuAdapter;
import app.databinding.AccountBinding;
import app.databinding.AccountBinding5;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.auth.SignInActivity;
import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.backend.BackendServer;

/** The account tab from the shell: the guest's sign-in prompt and menu, a signed-in customer's name and menu, the settings' profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    private static BackendServer backend;
    private static String vmName;
    private static Thread.UncaughtExceptionHandler crashHandler;

    @BeforeClass
    public static void startBackend() {
        backend = new BackendServer().start(0);
        System.setProperty("shop.storeApi", backend.url());
        vmName = System.setProperty("java.vm.name", "Dalvik");
        // As on a device, an exception that nothing catches ends the app: here, the test.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { throw new AssertionError("the app stopped", e); });
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.setProperty("java.vm.name", vmName);
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    @Before
    public void returningUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
                .putBoolean("KEY_IS_APP_INTRO_SHOWED", true).putBoolean("KEY_IS_SHOW_LOCATION", true)
                .putString("selected_location_lat", "24.8138").putString("selected_location_lng", "67.0300").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5c1d0e2f3a4b6c7d");
    }

    /** What a password sign-in stores (LoginCallback): the user (ShopHelper.saveUser) and its token (TokenStore). */
    private static void signInAsSara() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + "/auth/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"username\":\"+923001234567\",\"password\":\"secret123\"}".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject user = new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        String token = user.getString("auth_token");
        user.put("authToken", token);
        userPrefs().edit().putString("KEY_USER_OBJECT", user.toString()).putBoolean("is_logged_in", true)
                .putBoolean("KEY_PHONE_NUMBER_VERIFIED", true)
                .putString("auth_token", token).putString("key_refresh_token", "").commit();
    }

    private static SharedPreferences userPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref_data", 0);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private static AccountBinding openAccountTab(HostActivity host) throws InterruptedException {
        settle();
        host.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        Fragment tab = host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return DataBindingUtil.getBinding(tab.requireView());
    }

    private static List<String> menu(AccountBinding binding) {
        List<String> names = new ArrayList<>();
        for (AccountMenuItem item : ((MenuAdapter) binding.recyclerView.getAdapter()).getCurrentList()) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void guestSeesTheSignInPromptAndTheGuestMenu() throws Exception {
        ShadowChoreographer.setPaused(true);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AccountBinding binding = openAccountTab(host);

        assertEquals(List.of("Notifications", "Suggest a product", "Help and support"), menu(binding));
        assertEquals(View.GONE, binding.headerSection.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.ratingView.logoutButton.getVisibility());
        binding.ratingView.logoutButton.performClick();
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInCustomerSeesTheirNameAndTheFullMenu() throws Exception {
        signInAsSara();
        ShadowChoreographer.setPaused(true);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AccountBinding binding = openAccountTab(host);

        List<String> names = menu(binding);
        assertTrue(names.toString(), names.contains("My orders") && names.contains("Settings"));
        assertEquals("Sign out", names.get(names.size() - 1));
        assertEquals(View.VISIBLE, binding.headerSection.getRoot().getVisibility());
        assertEquals(View.GONE, binding.ratingView.getRoot().getVisibility());
        assertEquals("Sara Khan", binding.headerSection.fullName.getText().toString());
    }

    @Test
    public void settingsShowTheProfileAndOpenItsEditor() throws Exception {
        signInAsSara();
        ShadowChoreographer.setPaused(true);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AccountBinding binding = openAccountTab(host);
        int settings = menu(binding).indexOf("Settings");
        binding.recyclerView.scrollToPosition(settings);
        settle();
        binding.recyclerView.findViewHolderForAdapterPosition(settings).itemView.performClick();
        settle();

        assertEquals(R.id.settingsFragment, host.navController.getCurrentDestination().getId());
        Fragment screen = host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        AccountBinding5 profile = DataBindingUtil.getBinding(screen.requireView());
        // The base's names for the profile's fields (ProfileBinding2: tvFullName, tvEmail, tvMobileNumber).
        assertEquals("Sara Khan", profile.addressText.getText().toString());
        assertEquals("sara@example.com", profile.phoneText.getText().toString());
        assertEquals("+923001234567", profile.zipText.getText().toString());
        profile.emailText.performClick();
        settle();
        assertEquals(ProfileEditLegacyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
