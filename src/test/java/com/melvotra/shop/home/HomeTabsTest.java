/*
 * Drives HostActivity through its bottom navigation, banner pager, search box and account menu,
 * then checks the visible texts and the nav controller's current destination. Before each test,
 * returningUser puts the app in the returning-user state. start then builds the shell through
 * AppTests.open with no intent. Most steps call settle between a UI action and the check that
 * depends on it. find and suggestionFilledIn are helpers shared by several tests.
 */
package com.melvotra.shop.home;

import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.address.tasks.AddressChangeBottomSheet;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home, categories and search tabs, from HostActivity as a returning user opens it, and the guest's
 * account menu: the notification inbox and a product suggestion.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabsTest {

    /**
     * A JUnit class rule, so this one AppTests instance wraps the whole class rather than each
     * test.
     */
    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returningUser() {
        // Runs before every test, so each one opens the shell as a returning user rather than as a
        // first launch.
        AppTests.returningUser();
    }

    @Test
    public void homeShowsBannersCategoriesAndRecommendedProducts() throws Exception {
        HostActivity activity = start();
        List<String> texts = texts(activity.getWindow().getDecorView());
        // Two category names must be present; the whole text list is the failure message, so a
        // miss shows what was actually on screen.
        assertTrue(texts.toString(), texts.contains("Grocery") && texts.contains("Health"));
        // A product name and its price must both appear on the home tab.
        assertTrue(texts.toString(), texts.contains("Bananas") && texts.contains("Rs. 120"));
    }

    @Test
    public void categoriesTabOpensSubCategoriesAndTheirProducts() throws Exception {
        HostActivity activity = start();
        // Selecting the menu item by id switches tabs as a tap on the bottom bar would.
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
        settle();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Health"));
        tap(activity.getWindow().getDecorView(), "Grocery");
        settle();
        // The id comparison is made inside assertTrue, so a failure reports no ids, only that the
        // destination was not subCategoriesFragment.
        assertTrue(activity.navController.getCurrentDestination().getId() == R.id.subCategoriesFragment);
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Fresh"));
        // No settle follows this tap: the destination and texts are read right after it.
        tap(activity.getWindow().getDecorView(), "Fruits & Vegetables");
        assertTrue(activity.navController.getCurrentDestination().getId() == R.id.productsFragment);
        texts = texts(activity.getWindow().getDecorView());
        // Both the subcategory tab label and one of its products must be on screen.
        assertTrue(texts.toString(), texts.contains("Dairy & Eggs") && texts.contains("Bananas"));
    }

    @Test
    public void accountTabOpensAfterTheCategoriesTab() throws Exception {
        HostActivity activity = start();
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
        settle();
        // Account, then categories, then account again: returning to the account tab after
        // categories must still land on accountFragment and show its menu.
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        assertEquals(R.id.accountFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Suggest a product"));
    }

    @Test
    public void searchFindsMatchingProductsAndShowsEmptyStateOtherwise() throws Exception {
        HostActivity activity = start();
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.searchFragment);
        settle();
        TextView box = activity.findViewById(R.id.etSearchBox);
        box.setText("banana");
        settle();
        // The text is set first, then the editor's search action is fired directly, as the
        // keyboard's search key would fire it.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        List<String> texts = texts(activity.getWindow().getDecorView());
        // The query must list the bananas item and leave out the milk item, so a list that shows
        // every product fails.
        assertTrue(texts.toString(), texts.contains("Bananas 6 pcs") && !texts.contains("Fresh Milk 1 L"));
        // A query matching no product must bring up the empty-state text.
        box.setText("zzzz");
        settle();
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("No products found"));
    }

    @Test
    public void homeBannersOpenTheirCategoryAndCollection() throws Exception {
        HostActivity activity = start();
        // find returns the first ViewPager in a depth-first walk of the window, which the test
        // takes as the banner pager.
        ViewPager banners = find(activity.getWindow().getDecorView(), ViewPager.class);
        // The first banner leads to Fruits & Vegetables, the second to the "Breakfast" collection.
        banners.getChildAt(0).performClick();
        settle();
        assertEquals(R.id.productsFragment, activity.navController.getCurrentDestination().getId());
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Fruits & Vegetables") && texts.contains("Bananas"));

        activity.navController.popBackStack();
        settle();
        // The pager is looked up again after the back navigation, rather than reused from before
        // it.
        find(activity.getWindow().getDecorView(), ViewPager.class).getChildAt(1).performClick();
        settle();
        // The second banner must open the collection screen, not the products screen.
        assertEquals(R.id.productCollectionFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Orange Juice"));
    }

    /** Banners loaded again, as a change of warehouse loads them, still turn one page every five seconds. */
    @Test
    public void bannersLoadedAgainTurnOnePageEveryFiveSeconds() throws Exception {
        HostActivity activity = start();
        // The home fragment is the primary navigation fragment of the nav host, which is itself
        // the activity's primary navigation fragment.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Calling loadHomeData on the view model loads the banners a second time after start has
        // already loaded them.
        home.getHomeViewModel().loadHomeData();
        settle();
        ViewPager banners = find(activity.getWindow().getDecorView(), ViewPager.class);
        // A one-element array, so the anonymous listener can change a counter held by the
        // enclosing method.
        int[] turns = {0};
        banners.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                turns[0]++;
            }
        });
        // Runs every main-looper task due within 15 seconds of looper time; the count must then be
        // exactly 2, so both too few and too many page turns fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(2, turns[0]);
    }

    /** With the address change flag on, the address in the header opens the sheet of saved addresses, not the map. */
    @Test
    public void withTheAddressChangeFlagOnTheHeaderOpensTheAddressSheet() throws Exception {
        // The flag is set before start, so it is already in place when the shell is created.
        AppTests.publish("is_address_change_feature_enabled", "true");
        HostActivity activity = start();
        tap(activity.getWindow().getDecorView(), "Deliver to");
        // The tap must make an AddressChangeBottomSheet the shown dialog.
        assertTrue(AppTests.dialog(activity) instanceof AddressChangeBottomSheet);
        // The started-activity queue must stay empty, so no other screen was launched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void notificationsListTheShopsPromotionsForAGuest() throws Exception {
        HostActivity activity = start();
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        tap(activity.getWindow().getDecorView(), "Notifications");
        // No settle is called between the tap and these checks.
        assertEquals(R.id.notificationFragment, activity.navController.getCurrentDestination().getId());
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Welcome offer"));
        String date = ((TextView) activity.findViewById(R.id.tvDate)).getText().toString();
        // The date must read as a relative time ending in " ago"; the date text itself is the
        // failure message.
        assertTrue(date, date.endsWith(" ago"));
    }

    @Test
    public void aSuggestedProductIsSentAndThanked() throws Exception {
        HostActivity activity = suggestionFilledIn();
        // The filled-in form is submitted through a normal tap.
        tap(activity.getWindow().getDecorView(), "Submit");
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Thank you, we have your suggestion."));
    }

    /** Back pressed while the suggestion is on its way: the answer comes to a screen that is gone, and the app goes on. */
    @Test
    public void leavingBeforeTheSuggestionIsAnsweredKeepsTheApp() throws Exception {
        HostActivity activity = suggestionFilledIn();
        // findNow and a direct performClick, then an immediate back press with no settle in
        // between, so the back press happens while the submission is still pending.
        AppTests.findNow(activity.getWindow().getDecorView(), "Submit").performClick();
        activity.onBackPressed();
        settle();
        // The test passes when, after settling, the shell is back on the account tab and nothing
        // thrown from the late answer has ended the run.
        assertEquals(R.id.accountFragment, activity.navController.getCurrentDestination().getId());
    }

    /** The account tab's suggestion form, filled in with a product and its size. */
    private static HostActivity suggestionFilledIn() throws InterruptedException {
        HostActivity activity = start();
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        // After the tap the two fields are filled by id, and the activity is returned unsubmitted,
        // so each caller chooses how to submit.
        tap(activity.getWindow().getDecorView(), "Suggest a product");
        ((TextView) activity.findViewById(R.id.etProductName)).setText("Dragon fruit");
        ((TextView) activity.findViewById(R.id.etProductSize)).setText("1 kg");
        return activity;
    }

    /**
     * Pre-order, depth-first search: the view itself is tested before its children, and children
     * in index order, so the first match in that order wins; returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static HostActivity start() throws InterruptedException {
        // A null intent leaves AppTests.open to build the activity without any extras or link.
        return AppTests.open(HostActivity.class, null);
    }
}
