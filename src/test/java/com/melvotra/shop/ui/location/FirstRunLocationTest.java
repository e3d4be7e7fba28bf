/*
 * Runs the app's start-up routine with a scripted list of user actions fed through standard input,
 * then checks which screen came last and what location ShopHelper saved. start registers a
 * lifecycle callback that records each created activity, swaps System.in for the joined actions,
 * runs StartApp and restores the real input afterwards. One test picks a country, a city and an
 * area by hand. The other grants the location permissions first and takes the device's current
 * position instead.
 */
package com.melvotra.shop.ui.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.inapp.core.ShopHelper;

import com.google.android.gms.maps.model.LatLng;
import com.melvotra.shop.AppTests;
import com.melvotra.shop.StartApp;
import com.melvotra.shop.main.HostActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The delivery location on a fresh app's first run: from the splash (driven as ./start drives it) through the
 * intro and the location onboarding to the home screen, with the location saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunLocationTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    @Test
    public void cityAndPlaceOnTheMap() throws Exception {
        // The actions are listed in the order a user makes them; ending on HostActivity means the
        // onboarding finished on the home screen.
        assertEquals(HostActivity.class, start("tap Skip", "tap Select my city manually", "type txtCountry Pak", "tap Pakistan",
                "tap Karachi", "type etSearchAreaBox Clifton", "tap Clifton Block 5", "tap Confirm location"));
        LatLng saved = ShopHelper.getSelectedLocation();
        // The coordinates are doubles, so they are compared within 1e-6 rather than exactly.
        assertEquals(24.815, saved.latitude, 1e-6);
        assertEquals(67.031, saved.longitude, 1e-6);
        assertEquals("Karachi", ShopHelper.getSelectedCity());
        assertEquals("Pakistan", ShopHelper.getSelectedCountry());
    }

    @Test
    public void currentLocation() throws Exception {
        // Both fine and coarse location are granted before the run, so the current-location choice
        // can read a position without a permission prompt.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(HostActivity.class, start("tap Skip", "tap Use my current location"));
        assertEquals(24.8138, ShopHelper.getSelectedLocation().latitude, 1e-6);
        assertEquals("Clifton", ShopHelper.getSelectedArea());
    }

    /** Runs the start with the actions; gives the class of the last screen created. */
    private static Class<?> start(String... actions) throws Exception {
        // A one-element array is used because the anonymous callback can only capture effectively
        // final locals, yet it must store the activity.
        Activity[] last = new Activity[1];
        ((Application) ApplicationProvider.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    // Each creation overwrites the slot, so after the run it holds the last
                    // activity created, not necessarily the one in front.
                    public void onActivityCreated(Activity activity, Bundle state) { last[0] = activity; }
                    public void onActivityStarted(Activity activity) { }
                    public void onActivityResumed(Activity activity) { }
                    public void onActivityPaused(Activity activity) { }
                    public void onActivityStopped(Activity activity) { }
                    public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                    public void onActivityDestroyed(Activity activity) { }
                });
        InputStream stdin = System.in;
        // The actions are joined with newlines and end with one, so every action is a complete
        // line; ("tap Skip", "tap Use my current location") becomes two lines.
        System.setIn(new ByteArrayInputStream((String.join("\n", actions) + "\n").getBytes(StandardCharsets.UTF_8)));
        try {
            new StartApp().run();
        } finally {
            // The finally block puts back the real System.in even when the run throws, so no later
            // code reads what is left of the script.
            System.setIn(stdin);
        }
        // If no activity was created during the run, last[0] is still null and this line throws a
        // NullPointerException.
        return last[0].getClass();
    }
}
