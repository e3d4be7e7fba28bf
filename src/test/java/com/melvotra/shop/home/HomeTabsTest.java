package com.melvotra.shop.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.backend.BackendServer;

/** The home, categories and search tabs, from HostActivity as a returning user opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @BeforeClass
    public static void backend() {
        BackendServer backend = new BackendServer().start(0);
        System.setProperty("shop.storeApi", backend.url());
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void returningUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
                .putBoolean("KEY_IS_APP_INTRO_SHOWED", true).putBoolean("KEY_IS_SHOW_LOCATION", true)
                .putString("selected_location_lat", "24.8138").putString("selected_location_lng", "67.0300").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5c1d0e2f3a4b6c7d");
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void homeShowsBannersCategoriesAndRecommendedProducts() throws Exception {
        HostActivity activity = start();
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Grocery") && texts.contains("Health"));
        assertTrue(texts.toString(), texts.contains("Bananas") && texts.contains("Rs. 120"));
    }

    @Test
    public void categoriesTabListsCategoriesAndOpensSubCategories() throws Exception {
        HostActivity activity = start();
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
        settle();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Health"));
        tap(activity.getWindow().getDecorView(), "Grocery");
        settle();
        assertTrue(activity.navController.getCurrentDestination().getId() == R.id.subCategoriesFragment);
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Fresh"));
    }

    @Test
    public void searchFindsMatchingProductsAndShowsEmptyStateOtherwise() throws Exception {
        HostActivity activity = start();
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.searchFragment);
        settle();
        TextView box = activity.findViewById(R.id.etSearchBox);
        box.setText("banana");
        settle();
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Bananas 6 pcs") && !texts.contains("Fresh Milk 1 L"));
        box.setText("zzzz");
        settle();
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("No products found"));
    }

    private static HostActivity start() throws InterruptedException {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        settle();
        return activity;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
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
}
