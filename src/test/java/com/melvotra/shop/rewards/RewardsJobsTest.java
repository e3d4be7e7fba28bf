/*
 * Robolectric tests of the rewards and referral screens for a signed-in returning customer. Most
 * tests start from accountTab or navigate from it, by destination id or by navigateToDeepLink.
 * They drive the UI with the tap, find, settle and texts helpers and check screen text, dialogs,
 * toasts and the intent handed to the share chooser. points reads the balance shown on screen. The
 * rewards-link test compares that balance with the backend's value, which it reads with the token
 * saved at sign-in.
 */
package com.melvotra.shop.rewards;

import static com.melvotra.shop.AppTests.dialog;
import static com.melvotra.shop.AppTests.find;
import static com.melvotra.shop.AppTests.findNow;
import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding.AccountBinding;
import app.rewards.ui.RedeemDialogFragment;
import app.rewards.ui.RewardsPolicySheet;
import app.rewards.ui.RewardsRedeemDialog;
import app.referral.ui.ReferredFriendsSheet;
import app.util.AppUtils;
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;
import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The rewards and referral jobs of a signed-in returning customer (Sara: 1200 points, code SARA100, Ali referred by
 * her): redeem a voucher from the account tab, the older referral program the menu offers by default, and the
 * refer-a-friend screen the "referrals" notification opens, with the customer's referrals and a reminder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardsJobsTest {
    @ClassRule
    public static final AppTests app = new AppTests();

    private String token;

    @Before
    public void signedIn() throws Exception {
        AppTests.returningUser();
        token = AppTests.signIn("+923001234567", "secret123");
    }

    /** The shell on the account tab, the customer loaded again as after a sign-in. */
    private static HostActivity accountTab() throws InterruptedException {
        HostActivity host = AppTests.open(HostActivity.class, null);
        host.getViewModel().loadCustomerInfo();
        // The account tab is chosen through the bottom navigation, and settle lets it draw before
        // callers search its views.
        host.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        return host;
    }

    /**
     * Scans every text under root in order and returns the first that is wholly digits followed by
     * " points", e.g. "1200 points" gives 1200.0. A history text such as "-500.0 points redeemed"
     * does not match, so it is skipped. With no match it fails and lists all the texts.
     */
    private static double points(View root) {
        for (String text : texts(root)) {
            if (text.matches("\\d+ points")) {
                return Double.parseDouble(text.split(" ")[0]);
            }
        }
        throw new AssertionError("no points in " + texts(root));
    }

    /** The text the app handed the share sheet. */
    private static String shared() {
        // Takes the next started activity, so each call consumes one start. It must be a chooser,
        // and the text comes from the intent the chooser wraps.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void redeemingAVoucherTakesItsPointsAndShowsInTheHistory() throws Exception {
        HostActivity host = accountTab();
        View root = host.getWindow().getDecorView();
        tap(root, "Rewards");
        double before = points(root);
        // The voucher tapped below costs 500, so the balance must cover it for the later
        // subtraction to be checked.
        assertTrue(before >= 500);
        // The expiry line must show a one- or two-digit day, a three-letter month and a four-digit
        // year; on failure the message lists every text.
        assertTrue(texts(root).toString(), texts(root).stream().anyMatch(t -> t.matches("Expires on \\d{1,2} \\w{3} \\d{4}")));

        // Tapping the voucher opens RewardsRedeemDialog; its submit button must replace it with
        // RedeemDialogFragment, which is dismissed before the balance is read again.
        tap(root, "Rs. 100");
        ((RewardsRedeemDialog) dialog(host)).binding.submitButton.performClick();
        settle();
        assertTrue(dialog(host) instanceof RedeemDialogFragment);
        dialog(host).dismiss();
        settle();

        // Exact comparison: a balance of 1200 before must read 700 after.
        assertEquals(before - 500, points(root), 0.0);
        tap(root, "History");
        // The history entry prints the amount as a double, hence "-500.0".
        assertNotNull(find(root, "-500.0 points redeemed"));
    }

    @Test
    public void theRewardsLinkShowsTheBackendsPoints() throws Exception {
        ActivityController<HostActivity> shell = Robolectric.buildActivity(HostActivity.class).setup();
        settle();
        // The link starts the shell in a new task, which the navigation restarts cleared: the screens before it go.
        ActivityController<HostActivity> linked = Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("melvotra://shop/rewards")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup();
        // openStarted takes the HostActivity the link's navigation started. Both earlier
        // controllers are then destroyed and settled so only that shell stays on screen.
        HostActivity host = AppTests.openStarted(HostActivity.class);
        shell.destroy();
        linked.destroy();
        settle();
        JSONObject customer = new JSONObject(AppTests.request("GET", "/customers", null, token));
        // The points on screen must equal rewards.total from the backend's customer record
        // exactly.
        assertEquals(customer.getJSONObject("rewards").getDouble("total"), points(host.getWindow().getDecorView()), 0.0);
    }

    @Test
    public void inviteAFriendSharesTheCodeAndListsTheReferredFriends() throws Exception {
        HostActivity host = accountTab();
        View root = host.getWindow().getDecorView();
        // The account screen is two levels down: the activity's primary navigation fragment is the
        // nav host, whose own primary navigation fragment is the tab.
        Fragment tab = host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ((AccountBinding) DataBindingUtil.getBinding(tab.requireView())).recyclerView.scrollToPosition(7);
        settle();
        tap(root, "Invite a friend");
        assertNotNull(find(root, "SARA100"));

        tap(root, "Share code");
        // The share text must match exactly, including the space before the two line breaks.
        assertEquals("Use my code SARA100 on your first order \n\nhttps://shop.example/r/SARA100", shared());

        // How social rewards work: the menu's help shows the shop's page.
        tap(root, "Help and support");
        // The help sheet fills its web view with loadDataWithBaseURL, so the shadow's last loaded
        // data is searched for the policy text.
        assertTrue(shadowOf(((RewardsPolicySheet) dialog(host)).getBinding().webView).getLastLoadDataWithBaseURL().data
                .contains("Earn credits when friends you refer order."));
        closesOnItsCloseImage(dialog(host), "How it works");

        tap(root, "My referrals");
        ReferredFriendsSheet sheet = (ReferredFriendsSheet) dialog(host);
        assertNotNull(find(sheet.requireView(), "Ali Raza"));
        closesOnItsCloseImage(sheet, "My referrals");
    }

    /** The sheet shows its heading and a close image that can be seen, and a click on that closes the sheet. */
    private static void closesOnItsCloseImage(DialogFragment sheet, String heading) throws Exception {
        // Every check runs against the sheet's own view, so a heading or close image elsewhere on
        // screen does not count.
        assertNotNull(find(sheet.requireView(), heading));
        ImageView close = sheet.requireView().findViewById(R.id.ivClose);
        // getGlobalVisibleRect returns false when no part of the image is on screen, so the image
        // must both have a drawable and be visible.
        assertTrue(close.getDrawable() != null && close.getGlobalVisibleRect(new Rect()));
        close.performClick();
        settle();
        // After the click and settle the fragment no longer holds a dialog, which shows the sheet
        // was dismissed.
        assertNull(sheet.getDialog());
    }

    @Test
    public void theReferralsNotificationOpensReferAFriendWhichSharesTheCodeAndShowsHowItWorks() throws Exception {
        HostActivity host = accountTab();
        View root = host.getWindow().getDecorView();
        // Navigates as the "referrals" notification does; "Rs. 200" then shows the refer-a-friend
        // screen has its data.
        AppUtils.INSTANCE.navigateToDeepLink(host.navController, 0, "referrals");
        settle();
        assertNotNull(find(root, "Rs. 200"));

        tap(root, "Share your referral code");
        assertTrue(shared().contains("SARA100"));

        // The title opens the tutorial; its second step has the backend's texts.
        tap(root, "Invite friends, earn credits");
        // The first Next moves the tutorial from its first step to the second, whose texts come
        // from the backend.
        tap(root, "Next");
        assertNotNull(find(root, "They sign up"));
        assertNotNull(find(root, "Your friend signs up with the code."));
        // All four steps, and back again.
        tap(root, "Next");
        assertNotNull(find(root, "They order"));
        tap(root, "Next");
        assertNotNull(find(root, "Enjoy your rewards"));
        // Back goes one step, from the fourth step to the third.
        tap(root, "Back");
        assertNotNull(find(root, "They order"));
    }

    @Test
    public void myReferralsShowTheSocialRewardsOfTheReferredFriend() throws Exception {
        HostActivity host = accountTab();
        host.navController.navigate(R.id.myReferralsFragment);
        settle();
        View root = host.getWindow().getDecorView();
        assertNotNull(find(root, "Social rewards"));
        // Below the heading, the list of what Ali's orders earned the customer.
        assertTrue(texts(root).toString(), texts(root).stream().anyMatch(t -> t.matches("You earned .* from Ali")));
    }

    @Test
    public void referAFriendShowsNoWarningToACustomerInGoodStanding() throws Exception {
        HostActivity host = accountTab();
        AppUtils.INSTANCE.navigateToDeepLink(host.navController, 0, "referrals");
        settle();
        assertNotNull(find(host.getWindow().getDecorView(), "Rs. 200"));
        // Reached the same two-level way as the account tab, then cast to read its binding.
        ReferAFriendV3Fragment screen = (ReferAFriendV3Fragment) host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The warning container is GONE for a customer in good standing.
        assertEquals(View.GONE, screen.binding.container.getVisibility());
    }

    @Test
    public void theReferralProgramsCopyLinkSaysTheCodeIsCopied() throws Exception {
        HostActivity host = accountTab();
        host.navController.navigate(R.id.referralProgramFragment);
        settle();
        tap(host.getWindow().getDecorView(), "Copy link");
        // The copy action is confirmed only by this toast text.
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myReferralsListTheFriendAndRemindThem() throws Exception {
        HostActivity host = accountTab();
        View root = host.getWindow().getDecorView();
        AppUtils.INSTANCE.navigateToDeepLink(host.navController, 0, "referrals");
        settle();
        assertNotNull(find(root, "Rs. 200"));
        tap(root, "My referrals");
        // "My referrals" and then "Referrals" must be tapped in this order to reach the friend
        // list.
        tap(root, "Referrals");
        assertNotNull(find(root, "Ali Raza"));
        // The no-referrals prompt is for an empty list only.
        assertNull(findNow(root, "Share your referral code with friends"));

        tap(root, "Remind");
        // The toast must name the friend the reminder went to.
        assertEquals("Reminder sent to Ali Raza", ShadowToast.getTextOfLatestToast());
    }
}
