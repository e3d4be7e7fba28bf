/*
 * Drives the account tab inside HostActivity under Robolectric and checks what a guest and a
 * signed-in customer see and what each menu row starts. Each test opens the host through AppTests
 * and switches to the tab with openAccountTab, which returns the tab's data binding. The menu is
 * read as row names from the list adapter, and tapMenuItem combines the two to click a row by its
 * name. Sign-ins go to the backend that AppTests serves for the whole run, so the password and
 * profile tests use their own seed customers, and the profile test puts its data back.
 */
package com.melvotra.shop.account;

import static com.melvotra.shop.AppTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account2.AccountMenuItem;
import app.account2.MenuAdapter;
import app.databinding.AccountBinding;
import app.databinding.AccountBinding5;
import app.inapp.core.ShopHelper;
import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.auth.ChangePasswordActivity;
import com.melvotra.shop.ui.auth.SignInActivity;
import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account tab from the shell: the guest's sign-in prompt and menu, a signed-in customer's name and menu, the settings' profile and its edit, changing the password, calling support, signing out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTabTest {

    /**
     * A class rule, so one AppTests instance is set up once around all the tests in this class
     * rather than once per test.
     */
    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returningUser() {
        AppTests.returningUser();
    }

    /**
     * Returns the binding of the screen shown under the account tab. The lookup goes two levels
     * deep: the host's primary navigation fragment is the nav host, and the primary navigation
     * fragment of its child manager is the current screen. The lookup comes only after settle(),
     * and DataBindingUtil.getBinding gives null if that view has no binding.
     */
    private static AccountBinding openAccountTab(HostActivity host) throws InterruptedException {
        host.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        settle();
        Fragment tab = host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return DataBindingUtil.getBinding(tab.requireView());
    }

    /**
     * Gives the row names in the adapter's current-list order. The cast to MenuAdapter throws
     * ClassCastException for any other adapter type.
     */
    private static List<String> menu(AccountBinding binding) {
        List<String> names = new ArrayList<>();
        for (AccountMenuItem item : ((MenuAdapter) binding.recyclerView.getAdapter()).getCurrentList()) {
            names.add(item.name);
        }
        return names;
    }

    /** Taps the account tab's menu item with this name. */
    private static void tapMenuItem(HostActivity host, String name) throws InterruptedException {
        AccountBinding binding = openAccountTab(host);
        // indexOf gives -1 for a name not in the menu; then no view holder is found and the click
        // below throws NullPointerException.
        int position = menu(binding).indexOf(name);
        // The row is scrolled into view first, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        binding.recyclerView.scrollToPosition(position);
        settle();
        binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    @Test
    public void guestSeesTheSignInPromptAndTheGuestMenu() throws Exception {
        HostActivity host = AppTests.open(HostActivity.class, null);
        AccountBinding binding = openAccountTab(host);

        // Comparing whole lists checks both that the guest menu has exactly these three rows and
        // that they come in this order.
        assertEquals(List.of("Notifications", "Suggest a product", "Help and support"), menu(binding));
        assertEquals(View.GONE, binding.headerSection.getRoot().getVisibility());
        // For a guest the header is hidden, and the rating view's logout button acts as the
        // sign-in prompt: clicking it starts SignInActivity.
        assertEquals(View.VISIBLE, binding.ratingView.logoutButton.getVisibility());
        binding.ratingView.logoutButton.performClick();
        AppTests.openStarted(SignInActivity.class);
    }

    @Test
    public void signedInCustomerSeesTheirNameAndTheFullMenu() throws Exception {
        AppTests.signIn("+923001234567", "secret123");
        HostActivity host = AppTests.open(HostActivity.class, null);
        AccountBinding binding = openAccountTab(host);

        List<String> names = menu(binding);
        // Only membership is checked for the rows in the middle of the signed-in menu, with the
        // list as the failure message, while Sign out must be the last row.
        assertTrue(names.toString(), names.contains("My orders") && names.contains("Settings"));
        assertEquals("Sign out", names.get(names.size() - 1));
        assertEquals(View.VISIBLE, binding.headerSection.getRoot().getVisibility());
        // When signed in the two views swap: the header with the customer's name shows, and the
        // rating view holding the guest's button is gone.
        assertEquals(View.GONE, binding.ratingView.getRoot().getVisibility());
        assertEquals("Sara Khan", binding.headerSection.fullName.getText().toString());
    }

    @Test
    public void settingsShowTheProfileAndOpenItsEditor() throws Exception {
        AppTests.signIn("+923001234567", "secret123");
        HostActivity host = AppTests.open(HostActivity.class, null);
        tapMenuItem(host, "Settings");

        // Tapping Settings navigates within the host rather than starting an activity, so the nav
        // controller's current destination shows the result.
        assertEquals(R.id.settingsFragment, host.navController.getCurrentDestination().getId());
        // This is the same two-level lookup as in openAccountTab, here for the settings screen.
        Fragment screen = host.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        AccountBinding5 profile = DataBindingUtil.getBinding(screen.requireView());
        // The base's names for the profile's fields (ProfileBinding2: tvFullName, tvEmail, tvMobileNumber).
        assertEquals("Sara Khan", profile.addressText.getText().toString());
        assertEquals("sara@example.com", profile.phoneText.getText().toString());
        assertEquals("+923001234567", profile.zipText.getText().toString());
        // Clicking emailText starts ProfileEditLegacyActivity, which is read from the application
        // shadow's queue of started activities.
        profile.emailText.performClick();
        settle();
        assertEquals(ProfileEditLegacyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callCustomerSupportDialsTheSettingsNumber() throws Exception {
        // There is no sign-in here, so the support number is dialed for a guest.
        HostActivity host = AppTests.open(HostActivity.class, null);
        openAccountTab(host);
        AppTests.tap(host.getWindow().getDecorView(), "Call customer support");

        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in, so nothing
        // is actually called.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+923000000111", dial.getDataString());
    }

    @Test
    public void signOutEndsTheSessionAndShowsHome() throws Exception {
        AppTests.signIn("+923001234567", "secret123");
        HostActivity host = AppTests.open(HostActivity.class, null);
        tapMenuItem(host, "Sign out");
        // Signing out starts a fresh HostActivity, which openStarted returns, and it is that new
        // instance that must land on home.
        HostActivity home = AppTests.openStarted(HostActivity.class);

        assertFalse(ShopHelper.isLoggedIn());
        assertEquals(R.id.homeFragment, home.navController.getCurrentDestination().getId());
    }

    @Test
    public void changePasswordFromTheSettingsTakesTheNewPassword() throws Exception {
        // A customer whose password no other test signs in with: the backend serves the whole run.
        AppTests.signIn("+923112223344", "zarapass1");
        HostActivity host = AppTests.open(HostActivity.class, null);
        tapMenuItem(host, "Settings");
        // Change password is a row on the settings screen and is found by its text.
        AppTests.tap(host.getWindow().getDecorView(), "Change password");
        ChangePasswordActivity change = AppTests.openStarted(ChangePasswordActivity.class);
        ((TextView) change.findViewById(R.id.etCurrentPassword)).setText("zarapass1");
        ((TextView) change.findViewById(R.id.etNewPassword)).setText("zarapass2");
        ((TextView) change.findViewById(R.id.etConfirmPassword)).setText("zarapass2");
        // All three fields are filled before submitting: the current password, the new one, and a
        // matching confirmation.
        change.findViewById(R.id.btnSubmit).performClick();
        settle();

        assertEquals("Your password has been updated", ShadowToast.getTextOfLatestToast());
        // The closing sign-in with zarapass2 is the check that the backend now accepts the new
        // password.
        AppTests.signIn("+923112223344", "zarapass2");
    }

    @Test
    public void profileEditSavesTheNewNameAndEmail() throws Exception {
        // Another seed customer than the tests above, which read Sara's name.
        String token = AppTests.signIn("+923331112222", "alipass1");
        ProfileEditLegacyActivity edit = AppTests.open(ProfileEditLegacyActivity.class, null);
        ((TextView) edit.findViewById(R.id.etName)).setText("Ali Hassan");
        ((TextView) edit.findViewById(R.id.etEmail)).setText("ali.hassan@example.com");
        edit.findViewById(R.id.updateProfile).performClick();
        // Waits at most five settle rounds for the editor to finish after saving; if it has not
        // finished by then, the isFinishing assertion below fails.
        for (int i = 0; i < 5 && !edit.isFinishing(); i++) {
            settle();
        }

        assertEquals("Your profile has been updated", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // The customer is read back before the restoring PUT and checked after it, so the seed
        // name and e-mail are restored even when those two checks fail.
        JSONObject customer = new JSONObject(AppTests.request("GET", "/customers", null, token));
        // Ali's seed name and e-mail back: the referral list and the social sign-ins of other classes read them.
        AppTests.request("PUT", "/customers", "{\"fullName\":\"Ali Raza\",\"email\":\"ali@example.com\"}", token);
        assertEquals("Ali Hassan", customer.getString("fullName"));
        assertEquals("ali.hassan@example.com", customer.getString("email"));
    }
}
