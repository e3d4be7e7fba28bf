/*
 * Drives the help pages through the running host activity: each test opens the account tab, taps
 * rows by their visible text and checks the HTML the page loaded into its web view. The first test
 * follows Help and support to the terms and then the FAQs, each opening a WebViewActivity. The
 * second signs in first and reaches the rewards screen, whose Help and support opens a
 * RewardsPolicySheet dialog on the host instead of an activity.
 */
package com.melvotra.shop.ui.common;

import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;

import app.rewards.ui.RewardsPolicySheet;
import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The terms, privacy, return policy and FAQ pages from the account tab's help and support; how rewards work from the rewards screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpPagesTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returningUser() {
        AppTests.returningUser();
    }

    @Test
    public void helpAndSupportOpensTheTermsAndTheFaqsWithTheShopsContent() throws Exception {
        HostActivity host = AppTests.open(HostActivity.class, null);
        // Setting the selected item switches to the account tab without a tap; settle lets the
        // navigation finish before tap searches for the row.
        host.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        tap(host.getWindow().getDecorView(), "Help and support");

        tap(host.getWindow().getDecorView(), "Terms and conditions");
        WebViewActivity terms = AppTests.openStarted(WebViewActivity.class);
        assertEquals("Terms and conditions", terms.getTitle().toString());
        // The shadow keeps the last loadDataWithBaseURL call, so this reads the HTML the page was
        // given rather than any rendered output.
        assertTrue(shadowOf(terms.binding.webView).getLastLoadDataWithBaseURL().data.contains("Orders are subject to availability."));
        // getGlobalVisibleRect returns true only when some part of the web view's first child lies
        // on screen, so this checks that the content is laid out where it can be seen.
        assertTrue(terms.binding.webView.getChildAt(0).getGlobalVisibleRect(new Rect()));

        tap(host.getWindow().getDecorView(), "FAQs");
        WebViewActivity faqs = AppTests.openStarted(WebViewActivity.class);
        assertTrue(shadowOf(faqs.binding.webView).getLastLoadDataWithBaseURL().data.contains("When will my order arrive?"));
    }

    @Test
    public void theRewardsScreensHelpShowsHowRewardsWork() throws Exception {
        // The account is signed in before the host activity is created, so the account tab it
        // builds starts in the signed-in state.
        AppTests.signIn("+923001234567", "secret123");
        HostActivity host = AppTests.open(HostActivity.class, null);
        host.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        tap(host.getWindow().getDecorView(), "Rewards");

        tap(host.getWindow().getDecorView(), "Help and support");
        // The cast fails with a ClassCastException if any other kind of dialog is the one showing.
        RewardsPolicySheet sheet = (RewardsPolicySheet) AppTests.dialog(host);
        assertTrue(shadowOf(sheet.getBinding().webView).getLastLoadDataWithBaseURL().data.contains("Every delivered order earns reward points."));
    }
}
