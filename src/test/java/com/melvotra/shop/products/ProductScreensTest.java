package com.melvotra.shop.products;

import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;

import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The product screens opened from the shell: a category's products (the backend's products of
 * its first tab), narrowed by the filter screen and paged on scroll; a collection's product
 * groups; a product of a category opens as its group with a tab a variant, and picking a tab
 * shows that variant; a product found by search opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductScreensTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returningUser() {
        AppTests.returningUser();
    }

    /** A returning user's shell, navigated to the destination with these arguments. */
    private static HostActivity open(int destination, Bundle args) throws InterruptedException {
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
    public void aDiscountedProductShowsItsRegularPriceBesideItsPrice() throws Exception {
        HostActivity host = openFreshFruitsAndVegetables();

        List<String> shown = texts(host.getWindow().getDecorView());
        // The bananas cost Rs. 120 instead of Rs. 150 (no other product of the tab costs 150).
        assertTrue(shown.toString(), shown.contains("Rs. 120") && shown.contains("Rs. 150"));
    }

    @Test
    public void aFilterNarrowsTheCategorysProductsToItsPrices() throws Exception {
        HostActivity host = openFreshFruitsAndVegetables();
        // The filter icon in the toolbar.
        find(host.findViewById(R.id.toolbar), ImageView.class, 0).performClick();
        settle();
        assertEquals(R.id.productFilterFragment, host.navController.getCurrentDestination().getId());

        ((EditText) find(host.getWindow().getDecorView(), EditText.class, 0)).setText("150");
        tap(host.getWindow().getDecorView(), "Apply");

        // Back on the list: the price chip, and Fruits & Vegetables from Rs. 150 only (the bananas cost 120).
        List<String> shown = texts(host.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Rs. 150 - Any") && shown.contains("Tomatoes") && shown.contains("Apples"));
        assertTrue(shown.toString(), !shown.contains("Bananas"));
    }

    @Test
    public void scrollingToTheEndOfACategoryLoadsItsNextPage() throws Exception {
        HostActivity host = openFreshFruitsAndVegetables();
        // Fruits & Vegetables holds eleven groups: a first page of ten, Cucumbers on the second.
        assertTrue(!texts(host.getWindow().getDecorView()).contains("Cucumbers"));
        RecyclerView list = (RecyclerView) find(host.getWindow().getDecorView(), RecyclerView.class, 10);
        list.scrollBy(0, 10000);
        settle();
        // The second page is added below the first: Cucumbers at the end, Bananas still at the top.
        list.scrollBy(0, 10000);
        settle();

        assertTrue(texts(host.getWindow().getDecorView()).contains("Cucumbers"));
        list.scrollBy(0, -10000);
        settle();
        assertTrue(texts(host.getWindow().getDecorView()).contains("Bananas"));
    }

    /** The first shown view of this type holding at least this many rows (a list) or any (another view). */
    private static View find(View view, Class<?> type, int rows) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view) && (!(view instanceof RecyclerView) || ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() >= rows)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, rows);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    @Test
    public void aProductFoundBySearchOpensItsDetails() throws Exception {
        HostActivity host = AppTests.open(HostActivity.class, null);
        host.binding.bottomNavigationView.setSelectedItemId(R.id.searchFragment);
        settle();
        TextView box = host.findViewById(R.id.etSearchBox);
        box.setText("banana");
        settle();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();

        tap(host.getWindow().getDecorView(), "Bananas 6 pcs");
        // The product by its id: its name, price before the discount and description.
        assertEquals(R.id.productDetailFragment, host.navController.getCurrentDestination().getId());
        List<String> shown = texts(host.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Bananas 6 pcs") && shown.contains("Rs. 150") && shown.contains("Ripe bananas."));
    }

    /** The filter's Clear reloads the tab with its own products again (Fruits & Vegetables, not all of Fresh). */
    @Test
    public void clearingTheFilterReloadsTheTabsOwnProducts() throws Exception {
        HostActivity host = openFreshFruitsAndVegetables();
        find(host.findViewById(R.id.toolbar), ImageView.class, 0).performClick();
        settle();
        ((EditText) find(host.getWindow().getDecorView(), EditText.class, 0)).setText("150");
        tap(host.getWindow().getDecorView(), "Apply");
        tap(host.getWindow().getDecorView(), "Clear");

        CategoryProductsFragment category = (CategoryProductsFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.fragNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
        List<String> tab = texts(category.getAdapter().fragmentCache.get(11L).requireView());
        assertTrue(tab.toString(), tab.contains("Bananas") && !tab.contains("Fresh Milk"));
    }
}
