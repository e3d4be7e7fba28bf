/*
 * Opens the shell through links and checks where each one lands. Also checks two gates at the
 * shell's start: the update dialog raised by the backend's required Android version, and a dialog
 * shown when the build tags are test-keys. Each test starts as a returning user. Tests that change
 * shared state, such as the backend version or the splash's last intent, put it back in finally
 * blocks.
 */
package com.melvotra.shop.main;

import static com.melvotra.shop.AppTests.find;
import static com.melvotra.shop.AppTests.findNow;
import static com.melvotra.shop.AppTests.open;
import static com.melvotra.shop.AppTests.openStarted;
import static com.melvotra.shop.AppTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import app.shop.support.RemoteConfigManager2;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.splash.SplashActivity;
import com.melvotra.shop.ui.auth.SignUpActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/**
 * A link opens the app at its target. The forced update that the shop's settings
 * ask for, and the device-integrity gate, both in force at the shell's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinksAndGatesTest {
    /**
     * A class rule, applied once around all tests in the class.
     */
    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returning() {
        // Runs before each test, so every shell starts as a returning user's.
        AppTests.returningUser();
    }

    private static HostActivity shell() throws InterruptedException {
        // An explicit intent with no action or data, so the shell starts without any link.
        return open(HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
    }

    @Test
    public void aProductLinkOpensThatProduct() throws Exception {
        // The link's query carries a redirection type and a product id, and the intent is aimed at
        // SplashActivity rather than at the shell.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.shop.example/a/1?redirectionType=productDetail&entityId=1011"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        shell(); // the app has been opened before, without a link
        try {
            Robolectric.buildActivity(SplashActivity.class, link).setup();
            // The shell is taken from the activity the splash started, not built fresh, so it sees
            // the splash's intent.
            HostActivity host = openStarted(HostActivity.class);
            assertEquals(R.id.productDetailFragment, host.navController.getCurrentDestination().getId());
            // The product's name must be on screen as well as the destination being right.
            assertNotNull(find(host.getWindow().getDecorView(), "Tomatoes 1 kg"));
        } finally {
            // The next launch comes without a link, so no later start finds this one's data.
            Robolectric.buildActivity(SplashActivity.class).setup();
        }
    }

    @Test
    public void aReferralLinkOpensTheSignUpWithItsCode() throws Exception {
        // The link goes straight to HostActivity; the referral id in its query must come out as
        // the REFERRAL_CODE extra of a started SignUpActivity.
        open(HostActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/r/?referralId=SARA10"))
                .setClass(RuntimeEnvironment.getApplication(), HostActivity.class));
        Intent signUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("SARA10", signUp.getStringExtra("REFERRAL_CODE"));
    }

    @Test
    public void aNewerRequiredVersionInTheSettingsDemandsTheUpdate() throws Exception {
        // With the backend's default settings no dialog shows, so any dialog later in the test
        // comes from the version change alone.
        assertNull(AppTests.dialog(shell()));
        // Raising the required version to 210 must make the next shell show the update; 209 is set
        // back in finally whether or not the checks pass.
        AppTests.backend().setAndroidVersion(210);
        try {
            DialogFragment update = AppTests.dialog(shell());
            assertNotNull(update);
            // Not cancelable, so back or a touch outside cannot dismiss it.
            assertFalse(update.isCancelable());
            assertNotNull(find(update.getDialog().getWindow().getDecorView(), "Update available"));
            tap(update.getDialog().getWindow().getDecorView(), "Update");
            // Tapping Update must start an activity whose data is the store's details address for
            // this package.
            assertEquals("market://details?id=com.melvotra.shop",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        } finally {
            AppTests.backend().setAndroidVersion(209);
        }
    }

    /** The integrity gate, if it shows. */
    private static Dialog gate() {
        // Scans every dialog recorded as shown and returns the first one still showing whose
        // window contains the gate's message.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findNow(dialog.getWindow().getDecorView(), "This app cannot run on this device (error code 3).") != null) {
                return dialog;
            }
        }
        // Null when no showing dialog carries that message.
        return null;
    }

    @Test
    public void aRootedDeviceIsStoppedAtTheGate() throws Exception {
        // With release-keys build tags, the shell must start with no gate.
        ShadowBuild.setTags("release-keys");
        shell();
        assertNull(gate());

        // With test-keys the gate must show, and confirming it with OK must finish the shell.
        ShadowBuild.setTags("test-keys");
        HostActivity host = shell();
        Dialog gate = gate();
        assertNotNull(gate);
        tap(gate.getWindow().getDecorView(), "OK");
        assertTrue(host.isFinishing());
    }

    /** With sign-in v2 on, a referral link opens the auth steps, the code kept for the sign-up's step (AuthStepSixFragment). */
    @Test
    public void withTheSocialLoginV2FlagOnAReferralLinkOpensTheAuthStepsWithItsCode() throws Exception {
        // The flag is set as a remote config default, not as a fetched value, before the shell is
        // built.
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true));
        HostActivity host = open(HostActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/r/?referralId=SARA100"))
                .setClass(RuntimeEnvironment.getApplication(), HostActivity.class));
        assertEquals(R.id.authStepOneFragment, host.navController.getCurrentDestination().getId());
        // The referral code is held as the view model's pending query rather than passed as an
        // extra.
        assertEquals("SARA100", host.getViewModel().getPendingQuery());
    }
}
