/*
 * Robolectric tests for saved addresses and for choosing the delivery address of an order. They
 * drive AddAddressActivity, AddressesActivity and AddressSelectionActivity through their views.
 * saveAddress and savedAddress reach the backend's address list with the sign-in token. Results
 * between activities are handed back by hand with receiveResult. Tests that save an address
 * through the backend delete it again at their end; the first test deletes its address through the
 * list's delete button.
 */
package com.melvotra.shop.ui.address;

import static com.melvotra.shop.AppTests.find;
import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;



import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Saved addresses from the account menu and the delivery address for an order as the cart opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressJobsTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    private String token;

    @Before
    public void signedInCustomer() throws Exception {
        AppTests.returningUser();
        token = AppTests.signIn("+923001234567", "secret123");
    }

    @Test
    public void addEditAndDeleteASavedAddressFromTheAccountMenu() throws Exception {
        // Account menu, "Addresses", then the add button, which starts AddAddressActivity for
        // openStarted to take up.
        HostActivity host = AppTests.open(HostActivity.class, null);
        AppTests.openAccountRow(host, "Addresses");
        host.findViewById(R.id.btnAddNewAddress).performClick();
        settle();

        AddAddressActivity add = AppTests.openStarted(AddAddressActivity.class);
        // The pin is looked up again once the delivery areas have come (the map's current-location button).
        add.findViewById(R.id.ivCurrentLocation).performClick();
        settle();
        ((EditText) add.findViewById(R.id.etStreetAddress)).setText("Flat 3, Sea View Apartments");
        tap(root(add), "Office");
        tap(root(add), "Save");
        // Save finishes the activity only when the address was accepted.
        assertTrue(add.isFinishing());
        JSONObject saved = savedAddress("Flat 3, Sea View Apartments");
        assertEquals("Office", saved.getString("label"));
        // The label is the tapped "Office", but the area "Clifton" comes from the pin lookup and
        // is not typed.
        assertEquals("Clifton", saved.getString("area"));

        // Goes back and opens "Addresses" again so the list shows the newly saved row.
        reopenAddresses(host);
        row(host, "Flat 3, Sea View Apartments, Clifton, Karachi").findViewById(R.id.ivEdit).performClick();
        settle();
        AddAddressActivity edit = AppTests.openStarted(AddAddressActivity.class);
        ((EditText) edit.findViewById(R.id.etStreetAddress)).setText("Flat 4, Sea View Apartments");
        tap(root(edit), "Update");
        JSONObject updated = savedAddress("Flat 4, Sea View Apartments");
        // Editing must keep the address's id and label, so the update changes the saved address
        // rather than adding one.
        assertEquals(saved.getLong("id"), updated.getLong("id"));
        assertEquals("Office", updated.getString("label"));

        reopenAddresses(host);
        row(host, "Flat 4, Sea View Apartments, Clifton, Karachi").findViewById(R.id.ivDelete).performClick();
        settle();
        // Deleting asks first; the confirmation dialog's button must be tapped.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "YES, DELETE");
        assertNull(savedAddress("Flat 4, Sea View Apartments"));
        assertFalse(texts(root(host)).contains("Flat 4, Sea View Apartments, Clifton, Karachi"));
    }

    @Test
    public void aPinOutsideTheDeliveryAreasIsNotSaved() throws Exception {
        AddAddressActivity add = AppTests.open(AddAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class));
        EditText search = add.findViewById(R.id.etSearchAreaBox);
        // The search box gets "Gul" and then "Gulberg" before settle, so the suggestions must
        // follow the final text.
        search.setText("Gul");
        search.setText("Gulberg");
        settle();
        tap(root(add), "Gulberg III");
        ((EditText) add.findViewById(R.id.etStreetAddress)).setText("House 9, Gulberg");
        tap(root(add), "Save");

        // A pin outside the delivery areas gives this toast, leaves the screen open and saves
        // nothing.
        assertEquals("Sorry, we do not deliver to this location yet.", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertNull(savedAddress("House 9, Gulberg"));
    }

    @Test
    public void aSavedAddressIsChosenForTheOrderAndHandedToCheckout() throws Exception {
        // Saved through the backend as the default address.
        saveAddress("Test Lane 7", "Home", true);
        // As the cart's "Proceed to checkout" opens it.
        AddressSelectionActivity selection = AppTests.open(AddressSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressSelectionActivity.class));
        // Before any choice the screen shows the address resolved from the current pin.
        assertTrue(texts(root(selection)).contains("Clifton Block 5, Clifton, Karachi"));
        tap(root(selection), "Select from saved addresses");
        AddressesActivity addresses = AppTests.openStarted(AddressesActivity.class);
        // The default address's row is picked.
        tap(root(addresses), "Test Lane 7, Clifton, Karachi");
        assertTrue(addresses.isFinishing());
        ShadowActivity picked = shadowOf(addresses);
        // The addresses screen's result code and intent are handed to the selection screen by
        // hand.
        shadowOf(selection).receiveResult(addresses.getIntent(), picked.getResultCode(), picked.getResultIntent());
        settle();

        tap(root(selection), "Continue");
        // "Continue" must start CheckoutActivity for a result, carrying the chosen address as
        // "SELECTED_ADDRESS".
        ShadowActivity.IntentForResult checkout = shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(CheckoutActivity.class.getName(), checkout.intent.getComponent().getClassName());
        assertEquals("Test Lane 7", ((UserAddress) checkout.intent.getSerializableExtra("SELECTED_ADDRESS")).streetAddress);
        // Removes the address through the backend; this runs only when every assertion above has
        // passed.
        AppTests.request("DELETE", "/customers/addresses/" + savedAddress("Test Lane 7").getLong("id"), null, token);
    }

    @Test
    public void anotherSavedAddressConfirmedAsTheDefaultIsHandedToTheOrder() throws Exception {
        saveAddress("Test Lane 8", "Work", false);
        AddressSelectionActivity selection = AppTests.open(AddressSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressSelectionActivity.class));
        tap(root(selection), "Select from saved addresses");
        AddressesActivity addresses = AppTests.openStarted(AddressesActivity.class);
        // A row that is not the default asks first, then makes it the default.
        tap(root(addresses), "Test Lane 8, Clifton, Karachi");
        // Picking a row that is not the default opens a confirmation dialog; "Yes, change" makes
        // it the default on the backend.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes, change");
        settle();
        assertTrue(savedAddress("Test Lane 8").getBoolean("default"));
        assertTrue(addresses.isFinishing());
        // The picked address comes back under "EXTRA_ADDRESS", a different key from the one
        // checkout receives.
        assertEquals("Test Lane 8", ((UserAddress) shadowOf(addresses).getResultIntent().getSerializableExtra("EXTRA_ADDRESS")).streetAddress);
        AppTests.request("DELETE", "/customers/addresses/" + savedAddress("Test Lane 8").getLong("id"), null, token);
    }

    @Test
    public void aPinLookupThatFailsOfflineLeavesTheAddressUnresolved() throws Exception {
        // The user allows the location when the app asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddressSelectionActivity selection = AppTests.open(AddressSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressSelectionActivity.class));
        assertTrue(selection.isAddressResolved);
        // The network goes away: the geocoding service can no longer be reached.
        String storeApi = System.getProperty("shop.storeApi");
        // The store API is pointed at port 1 on the local host for the click only; the finally
        // block restores the saved value even if the click throws.
        System.setProperty("shop.storeApi", "http://127.0.0.1:1");
        try {
            selection.findViewById(R.id.ivCurrentLocation).performClick();
            settle();
        } finally {
            System.setProperty("shop.storeApi", storeApi);
        }
        // With the service unreachable the lookup fails and the address is left unresolved.
        assertFalse(selection.isAddressResolved);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void reopenAddresses(HostActivity host) throws InterruptedException {
        // Goes back through the dispatcher and settles before "Addresses" is opened again.
        host.getOnBackPressedDispatcher().onBackPressed();
        settle();
        AppTests.openAccountRow(host, "Addresses");
    }

    /** The list row that shows this address. */
    private static View row(Activity activity, String address) throws InterruptedException {
        View text = find(root(activity), address);
        assertTrue(texts(root(activity)).toString(), text != null);
        // The row is the text's grandparent, so this depends on the row's layout keeping two
        // levels around the text.
        return (View) text.getParent().getParent();
    }

    private void saveAddress(String street, String label, boolean isDefault) throws Exception {
        // Every saved address gets the same fixed coordinates, area and city; only street, label
        // and default flag vary.
        AppTests.request("POST", "/customers/addresses", new JSONObject().put("latitude", 24.815).put("longitude", 67.031)
                .put("streetAddress", street).put("area", "Clifton").put("city", "Karachi").put("label", label).put("default", isDefault).toString(), token);
    }

    /**
     * Returns the first address whose street matches exactly, or null when the list has none,
     * which callers use to show deletion.
     */
    private JSONObject savedAddress(String street) throws Exception {
        JSONArray addresses = new JSONArray(AppTests.request("GET", "/customers/addresses", null, token));
        for (int i = 0; i < addresses.length(); i++) {
            if (street.equals(addresses.getJSONObject(i).getString("streetAddress"))) {
                return addresses.getJSONObject(i);
            }
        }
        return null;
    }
}
