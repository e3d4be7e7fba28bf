package com.melvotra.shop.products;

import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The product screens opened from the shell: job 14, a category's products (the backend's products of
 * its first tab); job 15, a collection's product groups; job 17, a product of a category opens as its
 * group with a tab a variant, and picking a tab shows that variant.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductScreensTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    /** A returning user's shell, navigated to the destination with these arguments. */
    private static HostActivity open(int destination, Bundle args) throws InterruptedException {
        AppTests.returningUser();
        HostActivity host = AppTests.open(HostActivity.class, null);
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

        List<String> shown = texts(host.getWindow().getDecorView());
        // The level-2 tabs of "Fresh", then the first tab's (Fruits & Vegetables) products with their prices.
        assertTrue(shown.toString(), shown.contains("Fruits & Vegetables") && shown.contains("Dairy & Eggs"));
        assertTrue(shown.toString(), shown.contains("Bananas") && shown.contains("Rs. 120") && shown.contains("Tomatoes"));
    }

    @Test
    public void aCollectionShowsItsProductGroups() throws Exception {
        Bundle args = new Bundle();
        args.putLong("id", 1L);
        HostActivity host = open(R.id.productCollectionFragment, args);

        List<String> shown = texts(host.getWindow().getDecorView());
        // "Breakfast": the groups of bananas, milk, eggs and orange juice, each with its default variant's price.
        assertTrue(shown.toString(), shown.contains("Bananas") && shown.contains("Fresh Milk")
                && shown.contains("Eggs") && shown.contains("Orange Juice") && shown.contains("Rs. 350"));
        assertTrue(shown.toString(), !shown.contains("Tomatoes"));
    }

    @Test
    public void aProductOpensWithItsVariantsAndATabPicksOne() throws Exception {
        HostActivity host = openFreshFruitsAndVegetables();

        tap(host.getWindow().getDecorView(), "Bananas");
        List<String> shown = texts(host.getWindow().getDecorView());
        // The group's variants as tabs; the default variant (6 pcs) with its price and description.
        assertTrue(shown.toString(), shown.contains("6 pcs") && shown.contains("12 pcs"));
        assertTrue(shown.toString(), shown.contains("Bananas 6 pcs") && shown.contains("120") && shown.contains("Ripe bananas."));

        tap(host.getWindow().getDecorView(), "12 pcs");
        shown = texts(host.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Bananas 12 pcs") && shown.contains("220"));
    }
}
