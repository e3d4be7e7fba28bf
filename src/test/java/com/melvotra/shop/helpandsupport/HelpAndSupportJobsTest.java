/*
 * Runs the help and support screens inside HostActivity against the backend that AppTests serves.
 * Before each test the seed customer is signed in. Each test checks both the screens and the
 * tickets the backend then holds. Screens are reached through rows of the Account tab and driven
 * by tapping visible text. Tickets are then read back over HTTP with the session token kept in the
 * token field. Each description ends with System.nanoTime(), so ticketWith can pick out the ticket
 * a test just filed among those left by earlier tests.
 */
package com.melvotra.shop.helpandsupport;

import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Help and support from the Account tab, as the seed customer (who has the delivered order #5001). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpAndSupportJobsTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    /**
     * Session token from the sign-in in signedIn, sent with every backend request a test makes.
     */
    private String token;

    @Before
    public void signedIn() throws Exception {
        AppTests.returningUser();
        token = AppTests.signIn("+923001234567", "secret123");
        // No marketing consent popup over the screens.
        AppTests.publish("is_marketing_consent_dialog_enabled", "false");
    }

    @Test
    public void helpShowsTheLastDeliveredOrderAndTheTopics() throws Exception {
        HostActivity host = openHelp();
        List<String> texts = texts(host.getWindow().getDecorView());
        // The expected order number is the first entry on page 1 of the complaints order list,
        // read from the backend rather than written into the test.
        String lastOrder = new JSONObject(AppTests.request("GET", "/v2/complains/order/list?page=1&per_page=15", null, token))
                .getJSONArray("data").getJSONObject(0).getString("number");
        assertTrue(texts.toString(), texts.contains("Order # " + lastOrder) && texts.contains("Get help with this order"));
        assertTrue(texts.toString(), texts.contains("Report a technical problem") && texts.contains("My tickets"));
    }

    @Test
    public void anOrderComplaintForTwoItemsWithAPhotoBecomesATicket() throws Exception {
        HostActivity host = openHelp();
        View screen = host.getWindow().getDecorView();
        // The order path is: choose the order, then the reason, then open the item picker, which
        // shows as a dialog sheet.
        tap(screen, "Get help with this order");
        tap(screen, "Missing items");
        tap(screen, "No product selected");
        View sheet = AppTests.dialog(host).getDialog().getWindow().getDecorView();
        // Spinners come in depth-first view order, so indexes 0 and 1 are the first two in the
        // sheet. Choosing positions 0 and 1 picks two different entries, which the ticket later
        // shows as two selected items.
        List<Spinner> products = spinners(sheet, new ArrayList<>());
        products.get(0).setSelection(0);
        products.get(1).setSelection(1);
        settle();
        tap(sheet, "Done");
        tap(screen, "Refund to wallet");

        // The photo comes from the device's gallery app.
        File photo = File.createTempFile("damaged", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers a gallery activity for ACTION_PICK on the external images URI, so that intent
        // resolves in Robolectric's package manager when the picker is launched.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        RecyclerView images = host.findViewById(R.id.rvComplaintImages);
        // The first tile of the image list opens the dialog for choosing the photo source.
        images.getChildAt(0).performClick();
        settle();
        tap(AppTests.dialog(host).getDialog().getWindow().getDecorView(), "Choose from the gallery");
        // The pick intent is never run. The test answers it with RESULT_OK and the temp PNG's file
        // URI, as the gallery app would.
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        // After one photo is added the list holds two items, while the ticket below records one
        // attachment.
        assertEquals(2, images.getAdapter().getItemCount());

        // nanoTime makes the description unique within the run; it is the key ticketWith matches
        // on.
        String description = "Bananas and milk were missing " + System.nanoTime();
        ((EditText) host.findViewById(R.id.order_complaint_description)).setText(description);
        tap(screen, "Submit");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("We received your complaint. Ticket TCK-"));
        // The list entry supplies only the ticket number; reasons, selected items and attachments
        // come from the details call.
        JSONObject ticket = new JSONObject(AppTests.request("GET", "/v2/complains/ticket/"
                + ticketWith(description).getString("ticketNumber") + "/details", null, token));
        JSONObject missing = ticket.getJSONArray("reasons").getJSONObject(0);
        assertEquals("Missing items", missing.getString("title"));
        assertEquals("Refund to wallet", missing.getString("actionSuggested"));
        assertEquals(2, missing.getJSONArray("selectedItems").length());
        assertEquals(1, ticket.getJSONArray("attachments").length());
        AppTests.backend().resolveTicket(ticket.getString("ticketNumber"));
    }

    @Test
    public void aTechnicalComplaintBecomesATicket() throws Exception {
        HostActivity host = openHelp();
        View screen = host.getWindow().getDecorView();
        tap(screen, "Report a technical problem");
        tap(screen, "Cannot pay");
        String description = "The pay button does nothing " + System.nanoTime();
        ((EditText) host.findViewById(R.id.tech_complaint_description)).setText(description);
        tap(screen, "Submit");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("We received your report. Ticket TCK-"));
        assertEquals(R.id.helpFragmentV1, host.navController.getCurrentDestination().getId());
        JSONObject ticket = ticketWith(description);
        assertEquals("active", ticket.getString("status"));
    }

    @Test
    public void aResolvedTicketTakesARating() throws Exception {
        // Files the ticket directly through the API rather than the screens, then resolves it, so
        // the list offers it for rating.
        String description = "Prices in the cart differ " + System.nanoTime();
        AppTests.request("POST", "/v2/complains/technical",
                new JSONObject().put("subReasonsIds", new JSONArray().put(93)).put("description", description).toString(), token);
        String number = ticketWith(description).getString("ticketNumber");
        AppTests.backend().resolveTicket(number);

        HostActivity host = openHelp();
        View screen = host.getWindow().getDecorView();
        tap(screen, "My tickets");
        List<String> texts = texts(screen);
        // The list is read right after opening My tickets. The description is checked once the
        // ticket itself is opened, since it shows on the details.
        assertTrue(texts.toString(), texts.contains("Ticket# " + number) && texts.contains("Rate the resolution"));
        tap(screen, "Ticket# " + number);
        assertTrue(texts(screen).contains(description));
        // A thumbs-up sends the feedback, after which the backend reports feedbackPending false
        // for that ticket.
        host.findViewById(R.id.feedbackThumbUp).performClick();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Thanks for your feedback!"));
        assertFalse(new JSONObject(AppTests.request("GET", "/v2/complains/ticket/" + number + "/details", null, token)).getBoolean("feedbackPending"));
    }

    @Test
    public void theOlderFormFilesAComplaintAboutAChosenOrder() throws Exception {
        HostActivity host = openAccountRow("Complaints");
        View screen = host.getWindow().getDecorView();
        // The second spinner is looked up again after the first selection has settled, rather than
        // taken from this list.
        List<Spinner> reasonAndIssue = spinners(screen, new ArrayList<>());
        reasonAndIssue.get(0).setSelection(0);
        settle();
        spinners(screen, new ArrayList<>()).get(1).setSelection(0);
        settle();
        tap(screen, "Choose the order");
        View sheet = AppTests.dialog(host).getDialog().getWindow().getDecorView();
        RecyclerView orders = sheet.findViewById(R.id.recyclerviewId);
        orders.scrollToPosition(orders.getAdapter().getItemCount() - 1); // the seed's order is the oldest
        settle();
        // The order is chosen by its number text in the sheet; 5001 is the seed customer's
        // delivered order.
        tap(sheet, "5001");
        String description = "The rider came an hour late " + System.nanoTime();
        ((EditText) host.findViewById(R.id.complaint_v2_description)).setText(description);
        tap(screen, "Submit");
        // This older form reports success as text on the screen, not as a toast.
        assertTrue(texts(screen).toString(), texts(screen).contains("Your complaint has been submitted."));
        JSONObject ticket = ticketWith(description);
        assertEquals("5001", ticket.getString("orderNumber"));
        JSONObject late = new JSONObject(AppTests.request("GET", "/v2/complains/ticket/" + ticket.getString("ticketNumber") + "/details", null, token))
                .getJSONArray("reasons").getJSONObject(0);
        assertEquals("Late delivery", late.getString("title"));
        assertEquals("Over an hour late", late.getJSONArray("selectedItems").getJSONObject(0).getString("subReasonTitle"));
        AppTests.backend().resolveTicket(ticket.getString("ticketNumber"));
    }

    /**
     * Matches the exact description among the first 50 tickets of page 1 only, so a ticket further
     * down is missed. When nothing matches, it throws an AssertionError listing the tickets it
     * found.
     */
    private JSONObject ticketWith(String description) throws Exception {
        JSONArray tickets = new JSONObject(AppTests.request("GET", "/v2/complains/tickets?page=1&per_page=50", null, token)).getJSONArray("data");
        for (int i = 0; i < tickets.length(); i++) {
            if (description.equals(tickets.getJSONObject(i).getString("description"))) {
                return tickets.getJSONObject(i);
            }
        }
        throw new AssertionError("no ticket " + description + " in " + tickets);
    }

    /**
     * Collects every Spinner under view in pre-order (the view before its children, children left
     * to right), adds them to found and returns that same list, so callers pass a new list each
     * time.
     */
    private static List<Spinner> spinners(View view, List<Spinner> found) {
        if (view instanceof Spinner) {
            found.add((Spinner) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            spinners(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static HostActivity openHelp() throws Exception {
        return openAccountRow("Help and support");
    }

    /** HostActivity opened on this row of the Account tab's menu. */
    private static HostActivity openAccountRow(String row) throws Exception {
        HostActivity host = AppTests.open(HostActivity.class, null);
        AppTests.openAccountRow(host, row);
        return host;
    }
}
