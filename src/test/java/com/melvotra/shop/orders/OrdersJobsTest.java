/*
 * Signs in before each test, then opens HostActivity with the navigate_to_myorders_list extra and
 * works the orders list, invoice, tracking, rating, cancel, reorder and refund by tapping visible
 * texts. New orders are made with POST /orders/v2 requests that carry the signed-in token.
 * setOrderStatus then moves them on the backend. Results are checked on screen or by fetching the
 * order's detail. token is set for every test; placed is set only by trackNewOrder.
 */
package com.melvotra.shop.orders;

import static com.melvotra.shop.AppTests.dialog;
import static com.melvotra.shop.AppTests.find;
import static com.melvotra.shop.AppTests.findNow;
import static com.melvotra.shop.AppTests.open;
import static com.melvotra.shop.AppTests.openStarted;
import static com.melvotra.shop.AppTests.request;
import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.OrderListingBinding3;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.track.TrackOrderActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The orders jobs from the start (a signed-in returning user): the list, the invoice, tracking,
 * cancel and rating, each through the app's own wiring against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h4000dp") // tall enough that every order's row is laid out
public class OrdersJobsTest {
    /**
     * A class rule, applied once around all tests in the class.
     */
    @ClassRule
    public static final AppTests app = new AppTests();
    /**
     * Bearer token returned by signIn, sent with every request made as the customer.
     */
    private String token;
    /**
     * Number of the order trackNewOrder placed, cut from the response text; read by the
     * cancel-from-tracking test.
     */
    private String placed;

    /** A returning user (intro seen, Clifton chosen), signed in as the seed customer. */
    @Before
    public void signedIn() throws Exception {
        AppTests.returningUser();
        // Sign-in comes after returningUser, so the token belongs to the already set-up app state.
        token = AppTests.signIn("+923001234567", "secret123");
    }

    @Test
    public void myOrdersListsThePastOrder() throws Exception {
        Activity host = openOrders();
        // The seed's past order must show its status and its total in the list.
        assertNotNull(find(host.getWindow().getDecorView(), "completed"));
        assertNotNull(find(host.getWindow().getDecorView(), "Rs. 650"));
    }

    @Test
    public void anOrderOpensItsInvoice() throws Exception {
        Activity host = openOrders();
        // Tapping the status text opens that row's invoice, and the checks then expect order
        // 5001's.
        tap(host.getWindow().getDecorView(), "completed");
        assertNotNull(find(host.getWindow().getDecorView(), "Order #5001"));
        assertNotNull(find(host.getWindow().getDecorView(), "Cash on delivery"));
        // a refund is offered for a paid card order only
        assertNull(findNow(host.getWindow().getDecorView(), "Request a refund"));
    }

    /** An order opened by its number (as a push's tap opens it) shows its invoice once: back returns to the list. */
    @Test
    public void backFromAnOrderOpenedByItsNumberShowsTheList() throws Exception {
        // The two extras together ask the shell for the orders list with order 5001 opened on top
        // of it.
        HostActivity host = open(HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)
                .putExtra("navigate_to_myorders_list", true).putExtra("orderId", "5001"));
        assertEquals(R.id.invoiceFragment, host.navController.getCurrentDestination().getId());
        // Back goes through the dispatcher, so it is handled by whatever callbacks the activity
        // registered.
        host.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(R.id.ordersFragment, host.navController.getCurrentDestination().getId());
    }

    @Test
    public void trackingShowsTheEta() throws Exception {
        Activity track = trackNewOrder();
        String eta = ((TextView) track.findViewById(R.id.tvEstimatedTime)).getText().toString();
        // Expects an hour of one or two digits, minutes, AM or PM, a slash, a two-digit day, a
        // month word and a four-digit year.
        assertTrue(eta, eta.matches("\\d{1,2}:\\d\\d [AP]M / \\d\\d \\w+ \\d{4}"));
    }

    @Test
    public void aDeliveredOrderTakesAFiveStarRating() throws Exception {
        AppCompatActivity host = (AppCompatActivity) openOrders();
        tap(host.getWindow().getDecorView(), "Rate your order");
        DialogFragment dialog = dialog(host);
        assertEquals("Rs. 650", ((TextView) dialog.getDialog().findViewById(R.id.tvOrderAmount)).getText().toString());
        ((RatingBar) dialog.getDialog().findViewById(R.id.ratingBar)).setRating(5);
        settle();
        // Either still removing or already without a dialog counts as closed.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null);
        // The detail fetched from the backend must carry the new rating of 5.
        assertTrue(request("GET", "/orders/5001/detail/v3", null, token).contains("\"ratingValue\":5"));
    }

    /** A completed order's row bound again, as a recycled row is, from a five-star order to a two-star one. */
    @Test
    public void aRowReboundToALowerRatingShowsOnlyItsStars() throws Exception {
        Activity host = openOrders();
        // The binding is found from the row's status text, and its current model supplies every
        // field but the rating.
        OrderListingBinding3 row = DataBindingUtil.findBinding(find(host.getWindow().getDecorView(), "completed"));
        OrderListingModel order = row.orderListing;
        // Bound at 5 and then at 2 on the same binding, running the bindings each time, so stars
        // lit by the first pass must be cleared by the second.
        for (int rating : new int[]{5, 2}) {
            row.setOrderListing(new OrderListingModel(order.getId(), order.getNumber(), order.getTotal(), order.getPlatform(),
                    order.getCreatedAt(), order.getStatus(), order.getPaymentMethod(), rating, order.getScheduled(),
                    order.getScheduledTime(), order.getCancellationTime(), order.getEta(), order.getCurrencyId()));
            row.executePendingBindings();
        }
        ImageView third = row.ratingWidget.findViewById(R.id.ivThree);
        // After the rating of 2 the third star must show the off drawable.
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(third.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cancelFromTrackingCancelsTheOrder() throws Exception {
        AppCompatActivity track = (AppCompatActivity) trackNewOrder();
        // Cancel is chosen from the tracking screen's options menu; the confirm dialog's Yes then
        // sends it.
        shadowOf(track).clickMenuItem(R.id.menu_cancel);
        settle();
        DialogFragment dialog = dialog(track);
        dialog.getDialog().findViewById(R.id.btnYes).performClick();
        String detail = "";
        // Polls up to five times, settling before each request, until the detail reports
        // cancelled; the last detail fetched is the failure message.
        for (int i = 0; i < 5 && !detail.contains("\"status\":\"cancelled\""); i++) {
            settle();
            detail = request("GET", "/orders/" + placed + "/detail/v3", null, token);
        }
        assertTrue(detail, detail.contains("\"status\":\"cancelled\""));
    }

    @Test
    public void aPlacedOrderIsListedAndOnceDeliveredReorderPutsItsItemsInTheCart() throws Exception {
        // Three of product 1011 paid cash on delivery; order[0] is the number, order[1] the total
        // as the list shows it.
        String[] order = placeOrder("{\"line_items\":[{\"product_id\":1011,\"quantity\":3}],\"payment_method\":\"cod\"}");
        assertNotNull(find(openOrders().getWindow().getDecorView(), order[0]));
        // Only a completed order offers Reorder, so the status is moved before the list is opened
        // again.
        AppTests.backend().setOrderStatus(Long.parseLong(order[0]), "completed");
        Activity host = openOrders();
        // Reorder is tapped within the parent of this order's total text, so the button on another
        // row is not hit.
        tap((View) find(host.getWindow().getDecorView(), order[1]).getParent(), "Reorder");
        List<String> cart = AppTests.texts(host.getWindow().getDecorView());
        // The cart must hold the product and its unit price times the quantity of 3.
        assertTrue(cart.toString(), cart.containsAll(List.of("Tomatoes 1 kg", "Rs. 180 x 3")));
        AppTests.backend().setOrderStatus(Long.parseLong(order[0]), "returned"); // the seed's order stays the last delivered
    }

    @Test
    public void aCancelledCardOrderIsRefundedFromItsInvoice() throws Exception {
        String[] order = placeOrder("{\"line_items\":[{\"product_id\":1101,\"quantity\":2}],\"payment_method\":\"checkoutpay\",\"payment_method_title\":\"Credit card / debit card\"}");
        // Approval is on only for the one gateway request that pays this order, then off again.
        AppTests.backend().setPaymentsApproved(true);
        request("GET", "/payment/gateway/" + order[0], null, null);
        AppTests.backend().setPaymentsApproved(false);
        // Cancelled after being paid by card, so the invoice offers a refund.
        AppTests.backend().setOrderStatus(Long.parseLong(order[0]), "cancelled");
        AppCompatActivity host = (AppCompatActivity) openOrders();
        tap(host.getWindow().getDecorView(), order[1]);
        tap(host.getWindow().getDecorView(), "Request a refund");
        DialogFragment refund = dialog(host);
        tap(refund.getDialog().getWindow().getDecorView(), "Yes");
        // Confirming with Yes must close the refund dialog and show the wallet toast.
        assertNull(refund.getDialog());
        assertEquals("The payment has been refunded to your wallet", ShadowToast.getTextOfLatestToast());
        // The backend must record the refund as requested on the order.
        assertTrue(request("GET", "/orders/" + order[0] + "/detail/v3", null, token).contains("\"refund_state\":\"REFUND_REQUESTED\""));
    }

    /** An order as checkout places it; its number and its total as the list shows it. */
    private String[] placeOrder(String json) throws Exception {
        // The total is rounded with Math.round, so 540.0 gives "Rs. 540" and a half rounds up.
        JSONObject order = new JSONObject(request("POST", "/orders/v2", json, token));
        return new String[] {order.getString("number"), "Rs. " + Math.round(order.getDouble("total"))};
    }

    private Activity trackNewOrder() throws Exception {
        // The lazy regex keeps the digits after the first "number": key, so a body with
        // "number":5002 gives "5002"; a number sent as a quoted string would not match and would
        // leave the whole body.
        placed = request("POST", "/orders/v2", "{\"line_items\":[{\"product_id\":1001,\"quantity\":3}],\"payment_method\":\"cod\"}", token).replaceAll("^.*?\"number\":(\\d+).*$", "$1");
        Activity host = openOrders();
        tap(host.getWindow().getDecorView(), "Track order");
        // Track order starts TrackOrderActivity, which openStarted then picks up.
        return openStarted(TrackOrderActivity.class);
    }

    /** HostActivity as the app opens it for "my orders" (navigate_to_myorders_list). */
    private Activity openOrders() throws Exception {
        // The extra makes the shell open on the orders list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)
                .putExtra("navigate_to_myorders_list", true);
        return open(HostActivity.class, intent);
    }

    /** The invoice names a cash order's payment type as the shop labels its gateway (the app sends "cod" as the title). */
    @Test
    public void aCashOrdersInvoiceShowsCashOnDelivery() throws Exception {
        // The app's own "cod" title is sent, so the invoice label must come from the shop's
        // gateway name.
        String[] order = placeOrder("{\"line_items\":[{\"product_id\":1011,\"quantity\":2}],\"payment_method\":\"cod\",\"payment_method_title\":\"cod\"}");
        AppTests.backend().setOrderStatus(Long.parseLong(order[0]), "cancelled"); // listed with its total; the tomatoes back in stock
        Activity host = openOrders();
        tap(host.getWindow().getDecorView(), order[1]);
        assertNotNull(find(host.getWindow().getDecorView(), "Order #" + order[0]));
        assertNotNull(find(host.getWindow().getDecorView(), "Cash on delivery"));
    }

    /** A Cape Town order's prices come with cents (the rand has two decimals); its invoice still lists the items. */
    @Test
    public void aRandOrdersInvoiceListsItsItems() throws Exception {
        // Built by hand so that latitude and longitude headers go out alongside the token.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("shop.storeApi") + "/orders/v2").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.setRequestProperty("latitude", "-33.9249");
        http.setRequestProperty("longitude", "18.4241");
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        // try-with-resources closes the body stream before the response is read.
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"line_items\":[{\"product_id\":1011,\"quantity\":2}],\"payment_method\":\"cod\",\"scheduled\":true,"
                    + "\"scheduledTime\":\"2030-01-02 10:00:00\",\"shipping\":{\"address_1\":\"12 Long Street\",\"city\":\"Cape Town\"}}").getBytes(StandardCharsets.UTF_8));
        }
        // The order number is read from the JSON response.
        String number = new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("number");
        AppTests.backend().setOrderStatus(Long.parseLong(number), "cancelled"); // the tomatoes back in stock
        Activity host = openOrders();
        tap(host.getWindow().getDecorView(), "R 360.00"); // 2 x 180 with no delivery charge for a scheduled order there
        assertNotNull(find(host.getWindow().getDecorView(), "Order #" + number));
        List<String> texts = AppTests.texts(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Tomatoes 1 kg"));
    }

    /** From the list: an order still in its cancellation time shows Cancel order on its row, which cancels it. */
    @Test
    public void anInProgressOrderIsCancelledFromItsRow() throws Exception {
        String[] order = placeOrder("{\"line_items\":[{\"product_id\":1011,\"quantity\":3}],\"payment_method\":\"cod\"}");
        AppCompatActivity host = (AppCompatActivity) openOrders();
        // Cancel order is tapped within the parent of this order's number text, so only this row's
        // button is hit.
        tap((View) find(host.getWindow().getDecorView(), order[0]).getParent(), "Cancel order");
        // Yes in the confirm dialog sends the cancel.
        dialog(host).getDialog().findViewById(R.id.btnYes).performClick();
        String detail = "";
        // Polls up to five times, as the tracking test does, until the detail reports cancelled.
        for (int i = 0; i < 5 && !detail.contains("\"status\":\"cancelled\""); i++) {
            settle();
            detail = request("GET", "/orders/" + order[0] + "/detail/v3", null, token);
        }
        assertTrue(detail, detail.contains("\"status\":\"cancelled\""));
    }
}
