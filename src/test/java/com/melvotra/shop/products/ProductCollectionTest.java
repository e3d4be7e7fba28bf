package com.melvotra.shop.products;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.backend.BackendServer;

/** Job 15: a product collection opens from the shell and shows the backend's groups of that collection. */
@RunWith(RobolectricTestRunner.class)
public class ProductCollectionTest {

    private static BackendServer backend;
    private static String vmName;

    @BeforeClass
    public static void startBackend() {
        backend = new BackendServer().start(0);
        System.setProperty("shop.storeApi", backend.url());
        vmName = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.setProperty("java.vm.name", vmName);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aCollectionShowsItsProductGroups() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
                .putBoolean("KEY_IS_APP_INTRO_SHOWED", true).putBoolean("KEY_IS_SHOW_LOCATION", true)
                .putString("selected_location_lat", "24.8138").putString("selected_location_lng", "67.0300").commit();
        // The device's own id, which every device has.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5c1d0e2f3a4b6c7d");
        ShadowChoreographer.setPaused(true);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        settle();
        Bundle args = new Bundle();
        args.putLong("id", 1L);
        host.navController.navigate(R.id.productCollectionFragment, args);
        settle();

        List<String> shown = new ArrayList<>();
        texts(host.getWindow().getDecorView(), shown);
        // "Breakfast": the groups of bananas, milk, eggs and orange juice, each with its default variant's price.
        assertTrue(shown.toString(), shown.contains("Bananas") && shown.contains("Fresh Milk")
                && shown.contains("Eggs") && shown.contains("Orange Juice") && shown.contains("Rs. 350"));
        assertTrue(shown.toString(), !shown.contains("Tomatoes"));
    }
}
