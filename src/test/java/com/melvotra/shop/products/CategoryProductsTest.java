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

/** Job 14: a category's products open from the shell and show the backend's products of its first tab. */
@RunWith(RobolectricTestRunner.class)
public class CategoryProductsTest {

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
    public void aCategoryShowsItsTabsAndTheFirstTabsProducts() throws Exception {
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
        args.putLong("l1CategoryId", 10L);
        args.putLong("l2CategoryId", 11L);
        host.navController.navigate(R.id.categoryProductsFragment, args);
        settle();

        List<String> shown = new ArrayList<>();
        texts(host.getWindow().getDecorView(), shown);
        // The level-2 tabs of "Fresh", then the first tab's (Fruits & Vegetables) products with their prices.
        assertTrue(shown.toString(), shown.contains("Fruits & Vegetables") && shown.contains("Dairy & Eggs"));
        assertTrue(shown.toString(), shown.contains("Bananas") && shown.contains("Rs. 120") && shown.contains("Tomatoes"));
    }
}
