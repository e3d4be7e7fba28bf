package com.melvotra.shop.home;

import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home, categories and search tabs, from HostActivity as a returning user opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabsTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returningUser() {
        AppTests.returningUser();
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
        return AppTests.open(HostActivity.class, null);
    }
}
