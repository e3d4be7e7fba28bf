package com.melvotra.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melvotra.shop.R;
import com.melvotra.shop.onboarding.intro.IntroActivity;
import com.melvotra.shop.splash.SplashActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.backend.BackendServer;

/** The start: App boots from the manifest, the splash routes a first launch to the intro and a returning user to the shell. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static BackendServer backend;
    private static String vmName;

    @BeforeClass
    public static void startBackend() {
        backend = new BackendServer().start(0);
        System.setProperty("shop.storeApi", backend.url());
        // The device's VM name (README, the device's part); plain JVM tests get theirs back after.
        vmName = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.setProperty("java.vm.name", vmName);
    }

    private static Intent splashRoute() {
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("the splash opened no screen");
    }

    @Test
    public void firstLaunchShowsTheIntroOnce() {
        assertEquals(IntroActivity.class.getName(), splashRoute().getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0)
                .getBoolean("KEY_IS_APP_INTRO_SHOWED", false));
    }

    @Test
    public void returningUserGetsTheShellWithItsFiveTabs() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
                .putBoolean("KEY_IS_APP_INTRO_SHOWED", true).putBoolean("KEY_IS_SHOW_LOCATION", true)
                .putString("selected_location_lat", "24.8138").putString("selected_location_lng", "67.0300").commit();
        Intent next = splashRoute();
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());

        HostActivity host = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, host.binding.bottomNavigationView.getMenu().size());
        host.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.id.accountFragment, host.navController.getCurrentDestination().getId());
    }
}
