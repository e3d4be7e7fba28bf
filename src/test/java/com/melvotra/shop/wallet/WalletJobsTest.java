/*
 * Checks the wallet screens against the backend's own answers. Each test signs in as the returning
 * user, reads or changes data with direct HTTP requests through AppTests.request and the saved
 * token, then opens the host activity, goes to the wallet or the transfer screen and compares the
 * visible texts. Amounts from JSON are put into the displayed form by rupees, and a value is found
 * as the text that follows its label. openWallet and openTransfer both return the view of the
 * fragment that current finds under the host's navigation host.
 */
package com.melvotra.shop.wallet;

import static com.melvotra.shop.AppTests.find;
import static com.melvotra.shop.AppTests.findNow;
import static com.melvotra.shop.AppTests.request;
import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.CardInfoBinding;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet jobs from the account tab (a signed-in returning user): the balance and its credits,
 * the saved card, the recent transactions and their history, and moving the old credits (ALCs)
 * into the wallet, each through the app's own wiring against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // tall enough that every row of the wallet is laid out
public class WalletJobsTest {
    @ClassRule
    public static final AppTests app = new AppTests();
    /**
     * Set by signedIn before every test, so each request in a test body carries this account's
     * token.
     */
    private String token;

    @Before
    public void signedIn() throws Exception {
        AppTests.returningUser();
        token = AppTests.signIn("+923001234567", "secret123");
    }

    @Test
    public void theWalletShowsTheBalanceAndItsCredits() throws Exception {
        // Takes the first wallet in the array the endpoint returns; the checks below need at least
        // one entry.
        JSONObject wallet = new JSONArray(request("GET", "/wallets/alcs/v2", null, token)).getJSONObject(0);
        List<String> shown = texts(openWallet(AppTests.open(HostActivity.class, null)));
        // The value shown right after a label is its amount, and the total follows the country
        // name on the card; a missing label gives indexOf -1, and get(0) then compares the first
        // text instead.
        assertEquals(rupees(wallet.getString("totalCredits")), shown.get(shown.indexOf("Pakistan") + 1));
        assertEquals(rupees(wallet.getString("paidCredits")), shown.get(shown.indexOf("Paid credits") + 1));
        assertEquals(rupees(wallet.getString("freeCredits")), shown.get(shown.indexOf("Promotional credits") + 1));
    }

    @Test
    public void theWalletCardShowsNoWarningToACustomerInGoodStanding() throws Exception {
        View wallet = openWallet(AppTests.open(HostActivity.class, null));
        // find returns the view that shows the country name, and findBinding walks up from it to
        // the card's binding, so the footer checked belongs to that card.
        CardInfoBinding card = DataBindingUtil.findBinding(find(wallet, "Pakistan"));
        assertEquals(View.GONE, card.footerText.getVisibility());
    }

    @Test
    public void theWalletListsTheSavedCardsAndItsIconDeletesOne() throws Exception {
        // A second card, saved as the card form saves one (tokenised, then 3-D Secure passed).
        String tok = new JSONObject(request("POST", "/tokens", "{\"number\":\"5555555555554444\",\"name\":\"Sara Khan\","
                + "\"expiry_month\":12,\"expiry_year\":2099,\"cvv\":\"123\"}", "pk_test_stand_in")).getString("token");
        // Registers the token as a saved card; the returned id later proves the deletion on the
        // backend.
        String id = new JSONObject(request("POST", "/payment/checkout/card-token", "{\"token\":\"" + tok + "\"}", token)).getString("id");
        // Approval is on only while the 3-D Secure page is loaded and is turned off in finally, so
        // the setting never leaks into later tests.
        AppTests.backend().setPaymentsApproved(true);
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(AppTests.backend().url() + "/payment/checkout/3ds/" + id).openConnection();
            page.setInstanceFollowRedirects(false); // the bank's page sends the browser on to the app's success address
            // Calling getResponseCode is what sends the request; its answer is not checked, only
            // its effect on the saved cards below.
            page.getResponseCode();
        } finally {
            AppTests.backend().setPaymentsApproved(false);
        }
        View wallet = openWallet(AppTests.open(HostActivity.class, null));
        // Passing the texts as the message prints every visible string when the check fails.
        assertTrue(texts(wallet).toString(), texts(wallet).containsAll(List.of("Saved cards", "•••• 4242", "•••• 4444", "Add card")));

        ((View) find(wallet, "•••• 4444").getParent()).findViewById(R.id.ivDelete).performClick();
        settle();
        assertFalse(texts(wallet).toString(), texts(wallet).contains("•••• 4444"));
        // The card's id must be gone from the backend's list as well, so the delete reached the
        // server and not only the screen.
        assertFalse(request("GET", "/payment/checkout/card-token", null, token).contains(id));
    }

    @Test
    public void anOrderPaidWithCreditsShowsInTheTransactionsAndTheirHistory() throws Exception {
        // The regex keeps only the digits after the first "number": key, so a reply like
        // {"id":7,"number":1042} leaves "1042"; with no such key the whole reply is kept.
        String placed = request("POST", "/orders/v2", "{\"line_items\":[{\"product_id\":1001,\"quantity\":3}],"
                + "\"payment_method\":\"cod\",\"useAvailableCredits\":true}", token).replaceAll("^.*?\"number\":(\\d+).*$", "$1");
        // Cancelling refunds the credits spent, giving two fresh transactions for the wallet to
        // show.
        request("PUT", "/orders/" + placed + "/cancel", null, token);
        // Only the two newest transactions are read; the code takes the first as the refund and
        // the second as the order payment.
        JSONArray recent = new JSONArray(request("GET", "/wallets/transactions/v2?page=1&per_page=2", null, token));
        String refund = rupees(recent.getJSONObject(0).getString("amount")) + " REFUND";
        String paid = rupees(recent.getJSONObject(1).getString("amount")) + " ORDER";

        HostActivity host = AppTests.open(HostActivity.class, null);
        View wallet = openWallet(host);
        List<String> shown = texts(wallet);
        assertTrue(shown.toString(), shown.containsAll(List.of(refund, paid)));
        // The text just before the payment's amount is its date, which must be a day, a
        // three-letter month, a four-digit year and a 12-hour time with AM or PM.
        String date = shown.get(shown.indexOf(paid) - 1);
        assertTrue(date, date.matches("\\d{1,2} \\w{3} \\d{4} - \\d\\d:\\d\\d [AP]M"));

        tap(wallet, "View all");
        assertEquals(R.id.transactionsHistoryFragment, host.navController.getCurrentDestination().getId());
        // After View all, the history screen is the current fragment, so its view is searched
        // instead of the wallet's.
        shown = texts(current(host).requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of(refund, paid)));
    }

    @Test
    public void theOldCreditsMoveIntoTheWalletOnce() throws Exception {
        // The backend balance before the transfer is the base against which the 250 added credits
        // are checked.
        double before = credits();
        View screen = openTransfer(AppTests.open(HostActivity.class, null));
        assertTrue(texts(screen).toString(), texts(screen).contains("250 ALCs"));

        tap(screen, "Request transfer");
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("Completed", "250")));
        // Balances are doubles, so a 0.001 tolerance is used.
        assertEquals(before + 250, credits(), 0.001);

        // A second request gets the shop's refusal, and the wallet stays as it is.
        tap(screen, "Request transfer");
        assertEquals("Your credits were already transferred", ShadowToast.getTextOfLatestToast());
        // The refused second request must leave the balance at before + 250, so nothing moves
        // twice.
        assertEquals(before + 250, credits(), 0.001);
    }

    @Test
    public void aGuestIsAskedToSignInForTheWalletAndTheTransfer() throws Exception {
        // Clearing this preferences file drops the saved session, so the host opens as a guest.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref_data", 0).edit().clear().commit();
        // The navigate_to_wallet extra sends the host straight to the wallet destination, as the
        // next assertion checks.
        HostActivity host = AppTests.open(HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)
                .putExtra("navigate_to_wallet", true));
        assertEquals(R.id.walletFragment, host.navController.getCurrentDestination().getId());
        assertEquals("Please sign in to see your wallet", ShadowToast.getTextOfLatestToast());

        View transfer = openTransfer(host);
        assertEquals("Please sign in to transfer your ALCs", ShadowToast.getTextOfLatestToast());
        assertNull(findNow(transfer, "Request transfer"));
        assertEquals(View.GONE, transfer.findViewById(R.id.transferALCContainer).getVisibility());
    }

    /** Sara's wallet credits, as the backend holds them. */
    private double credits() throws Exception {
        // Reads totalCredits of the first wallet directly from the backend, not from the screen.
        return new JSONArray(request("GET", "/wallets/alcs/v2", null, token)).getJSONObject(0).getDouble("totalCredits");
    }

    private static String rupees(String amount) {
        // Strips a trailing point followed only by zeros: "1500.00" gives "Rs. 1500", while
        // "1500.50" stays "Rs. 1500.50".
        return "Rs. " + amount.replaceAll("\\.0+$", "");
    }

    /** The account tab, then its Wallet item, as a user goes. */
    private static View openWallet(HostActivity host) throws InterruptedException {
        // openAccountRow taps the Wallet row on the account tab; the assertion then confirms the
        // graph reached the wallet destination.
        AppTests.openAccountRow(host, "Wallet");
        assertEquals(R.id.walletFragment, host.navController.getCurrentDestination().getId());
        return current(host).requireView();
    }

    /** The graph's transfer screen (nothing in the app links to it: it is opened by its destination). */
    private static View openTransfer(HostActivity host) throws InterruptedException {
        // Navigating by destination id reaches the screen that no visible row links to.
        host.navController.navigate(R.id.transferALCsFragment);
        settle();
        return current(host).requireView();
    }

    private static Fragment current(HostActivity host) {
        // The activity's primary navigation fragment is the navigation host, and its child
        // manager's primary navigation fragment is the screen currently shown.
        return host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
