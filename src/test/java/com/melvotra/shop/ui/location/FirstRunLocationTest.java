package com.melvotra.shop.ui.location;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.inapp.core.ShopHelper;

import com.google.android.gms.maps.model.LatLng;
import com.melvotra.shop.StartApp;
import com.melvotra.shop.main.HostActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendServer;

/** Job 2: a fresh app's first run, from the splash through the city route and the map to the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunLocationTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer backend = new BackendServer().start(0);
        System.setProperty("shop.storeApi", backend.url());
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void cityRouteEndsAtHome() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Activity[] last = new Activity[1];
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { last[0] = activity; }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
        InputStream stdin = System.in;
        System.setIn(new ByteArrayInputStream(("tap Skip\ntap Select my city manually\ntype txtCountry Pak\ntap Pakistan\n"
                + "tap Karachi\ntype etSearchAreaBox Clifton\ntap Clifton Block 5\ntap Confirm location\n").getBytes(StandardCharsets.UTF_8)));
        try {
            new StartApp().run();
        } finally {
            System.setIn(stdin);
        }
        assertEquals(HostActivity.class, last[0].getClass());
        LatLng saved = ShopHelper.getSelectedLocation();
        assertEquals(24.815, saved.latitude, 1e-6);
        assertEquals(67.031, saved.longitude, 1e-6);
        assertEquals("Karachi", ShopHelper.getSelectedCity());
    }
}
