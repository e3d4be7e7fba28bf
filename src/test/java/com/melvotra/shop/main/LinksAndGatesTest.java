package com.melvotra.shop.main;

import static com.melvotra.shop.AppTests.find;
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

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.splash.SplashActivity;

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
 * Job 56: a link opens the app at its target. Job 58: the forced update that the shop's settings
 * ask for, and the device-integrity gate, both in force at the shell's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinksAndGatesTest {
    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returning() {
        AppTests.returningUser();
    }

    private static HostActivity shell() throws InterruptedException {
        return open(HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
    }

    @Test
    public void aProductLinkOpensThatProduct() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.shop.example/a/1?redirectionType=productDetail&entityId=1011"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        shell(); // the app has been opened before, without a link
        try {
            Robolectric.buildActivity(SplashActivity.class, link).setup();
            HostActivity host = openStarted(HostActivity.class);
            assertEquals(R.id.productDetailFragment, host.navController.getCurrentDestination().getId());
            assertNotNull(find(host.getWindow().getDecorView(), "Tomatoes 1 kg"));
        } finally {
            // The next launch comes without a link, so no later start finds this one's data.
            Robolectric.buildActivity(SplashActivity.class).setup();
        }
    }

    @Test
    public void aNewerRequiredVersionInTheSettingsDemandsTheUpdate() throws Exception {
        assertNull(AppTests.dialog(shell()));
        AppTests.backend().setAndroidVersion(210);
        try {
            DialogFragment update = AppTests.dialog(shell());
            assertNotNull(update);
            assertFalse(update.isCancelable());
            assertNotNull(find(update.getDialog().getWindow().getDecorView(), "Update available"));
            tap(update.getDialog().getWindow().getDecorView(), "Update");
            assertEquals("market://details?id=com.melvotra.shop",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        } finally {
            AppTests.backend().setAndroidVersion(209);
        }
    }

    @Test
    public void aRootedDeviceIsStoppedAtTheGate() throws Exception {
        ShadowBuild.setTags("release-keys");
        shell();
        assertNull(ShadowDialog.getLatestDialog());

        ShadowBuild.setTags("test-keys");
        HostActivity host = shell();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertNotNull(find(gate.getWindow().getDecorView(), "This app cannot run on this device (error code 3)."));
        tap(gate.getWindow().getDecorView(), "OK");
        assertTrue(host.isFinishing());
    }
}
