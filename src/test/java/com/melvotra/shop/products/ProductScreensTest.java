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

/**
 * The product screens opened from the shell: job 14, a category's products (the backend's products of
 * its first tab); job 15, a collection's product groups; job 17, a product of a category opens as its
 * group with a tab a variant, and picking a tab shows that variant.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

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

    /** Taps the first shown view with this text, or its nearest clickable parent. */
    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A returning user's shell, navigated to the destination with these arguments. */
    private static HostActivity open(int destination, Bundle args) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
                .putBoolean("KEY_IS_APP_INTRO_SHOWED", true).putBoolean("KEY_IS_SHOW_LOCATION", true)
                .putString("selected_location_lat", "24.8138").putString("selected_location_lng", "67.0300").commit();
        // The device's own id, which every device has.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5c1d0e2f3a4b6c7d");
        ShadowChoreographer.setPaused(true);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        settle();
        host.navController.navigate(destination, args);
        settle();
        return host;
    }

    private static HostActivity openFreshFruitsAndVegetables() throws InterruptedException {
        Bundle args = new Bundle();
        args.putLong("l1CategoryId", 10L);
        args.putLong("l2CategoryId", 11L);
        return open(R.id.categoryProductsFragment, args);
    }

    @Test
    public void aCategoryShowsItsTabsAndTheFirstTabsProducts() throws Exception {
        HostActivity host = openFreshFruitsAndVegetables();

        List<String> shown = new ArrayList<>();
        texts(host.getWindow().getDecorView(), shown);
        // The level-2 tabs of "Fresh", then the first tab's (Fruits & Vegetables) products with their prices.
        assertTrue(shown.toString(), shown.contains("Fruits & Vegetables") && shown.contains("Dairy & Eggs"));
        assertTrue(shown.toString(), shown.contains("Bananas") && shown.contains("Rs. 120") && shown.contains("Tomatoes"));
    }

    @Test
    public void aCollectionShowsItsProductGroups() throws Exception {
        Bundle args = new Bundle();
        args.putLong("id", 1L);
        HostActivity host = open(R.id.productCollectionFragment, args);

        List<String> shown = new ArrayList<>();
        texts(host.getWindow().getDecorView(), shown);
        // "Breakfast": the groups of bananas, milk, eggs and orange juice, each with its default variant's price.
        assertTrue(shown.toString(), shown.contains("Bananas") && shown.contains("Fresh Milk")
                && shown.contains("Eggs") && shown.contains("Orange Juice") && shown.contains("Rs. 350"));
        assertTrue(shown.toString(), !shown.contains("Tomatoes"));
    }

    @Test
    public void aProductOpensWithItsVariantsAndATabPicksOne() throws Exception {
        HostActivity host = openFreshFruitsAndVegetables();

        tap(host.getWindow().getDecorView(), "Bananas");
        settle();
        List<String> shown = new ArrayList<>();
        texts(host.getWindow().getDecorView(), shown);
        // The group's variants as tabs; the default variant (6 pcs) with its price and description.
        assertTrue(shown.toString(), shown.contains("6 pcs") && shown.contains("12 pcs"));
        assertTrue(shown.toString(), shown.contains("Bananas 6 pcs") && shown.contains("120") && shown.contains("Ripe bananas."));

        tap(host.getWindow().getDecorView(), "12 pcs");
        settle();
        shown.clear();
        texts(host.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Bananas 12 pcs") && shown.contains("220"));
    }
}
