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

/** Job 17: a product of a category opens as its group with a tab a variant; picking a tab shows that variant. */
@RunWith(RobolectricTestRunner.class)
public class ProductGroupTest {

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

    @Test
    public void aProductOpensWithItsVariantsAndATabPicksOne() throws Exception {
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
